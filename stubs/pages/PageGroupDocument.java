// Stand-in for the office engine's presentation (slide) view, not rebuilt here: the text view of
// app.reader.PageView with one page per slide, and the slide size model (c: width y, height z)
// that render.DrawingUtils reads. The reader creates its subclass app.pages.PageGroupDocument.
package pages;

import android.content.Context;

import com.example.filereader.java.awt.Dimension;

import java.util.List;

import app.reader.PageView;
import app.util.GestureHost;

public class PageGroupDocument extends PageView {
    private final SlideModel model = new SlideModel();

    public PageGroupDocument(Context context, GestureHost control, List<String> slides) {
        super(context, control, slides);
    }

    public SlideModel getPGModel() {
        return model;
    }

    /** The presentation's slide size (the text view uses a 4:3 page). */
    public static final class SlideModel {
        public final Dimension c = new Dimension(960, 720);
    }
}
