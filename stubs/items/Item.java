// Stand-in for the office engine's Word document model (elements filed by 64-bit positions; not rebuilt here): an element.
package items;

public interface Item {
    short getType();
}
