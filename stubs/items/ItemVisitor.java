// Stand-in for the office engine's Word document model (elements filed by 64-bit positions; not rebuilt here): a visitor over elements.
package items;

public interface ItemVisitor {
}
