package app.rename;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.alldocumentreader.R;

/**
 * View binding of one row of two tool tiles on the home screen (layout_home_tool_row); the home
 * layout includes it twice. The decompiler gave it the name of an unrelated dialog binding.
 */
public final class RenameBinding implements ViewBinding {
    public final LinearLayout root;
    public final ConstraintLayout firstTile;
    public final ImageView firstIcon;
    public final TextView firstTitle;
    public final ConstraintLayout secondTile;
    public final ImageView secondIcon;
    public final TextView secondTitle;

    public RenameBinding(LinearLayout root, ConstraintLayout firstTile, ImageView firstIcon, TextView firstTitle, ConstraintLayout secondTile, ImageView secondIcon, TextView secondTitle) {
        this.root = root;
        this.firstTile = firstTile;
        this.firstIcon = firstIcon;
        this.firstTitle = firstTitle;
        this.secondTile = secondTile;
        this.secondIcon = secondIcon;
        this.secondTitle = secondTitle;
    }

    public static RenameBinding bind(View view) {
        return new RenameBinding((LinearLayout) view, view.findViewById(R.id.tool_first), view.findViewById(R.id.tool_first_icon), view.findViewById(R.id.tool_first_title), view.findViewById(R.id.tool_second), view.findViewById(R.id.tool_second_icon), view.findViewById(R.id.tool_second_title));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
