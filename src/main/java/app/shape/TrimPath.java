/*
 * Holds the start, end and offset values of a trim path plus its index and hidden flag; toContent
 * wraps this model with the parent layer into an f1.t_2 content object.
 */
package app.shape;

import d1.t_2;

public final class TrimPath implements ContentModel {
  public final int index;
  public final j1.b_2 start;
  public final j1.b_2 end;
  public final j1.b_2 offset;
  public final boolean hidden;

  public TrimPath(String name, int index, j1.b_2 start, j1.b_2 end,
           j1.b_2 offset, boolean hidden) {
    this.index = index;
    this.start = start;
    this.end = end;
    this.offset = offset;
    this.hidden = hidden;
  }

  @Override
  public f1.c_2 toContent(t_2 drawingContext, l1.b_2 parentLayer) {
    return new f1.t_2(parentLayer, this);
  }

  @Override public String toString() {
    return "Trim Path: {start: " + start + ", end: " + end + ", offset: " + offset + "}";
  }
}
