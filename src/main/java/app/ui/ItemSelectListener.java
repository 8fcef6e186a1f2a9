/*
 * Serves two spinner owners chosen by kind: kind 0 re-reads a text file in the newly selected
 * encoding and shows it in a WebView; any other kind unhides the list selection of the owner's
 * popup.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

import o.l0_2;
import o.w0_2;

public final class ItemSelectListener implements AdapterView.OnItemSelectedListener {

  public final int kind;
  public final Object owner;

  public ItemSelectListener(int kind, Object owner) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public void onItemSelected(AdapterView parent, View view, int position, long id) {
    switch(kind) {
      case 0:
        TextFilesFragment viewer = (TextFilesFragment) this.owner;
        String selectedEncoding = viewer.encodingSpinner.getSelectedItem().toString();
        if (selectedEncoding != null) {
          try {
            File file = new File(viewer.filePaths.get(0).toString());
            BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), selectedEncoding));
            // A single read fills at most buffer.length chars, so only that leading part of the
            // file is shown.
            int len = reader.read(viewer.buffer);
            // An empty file returns -1, so the WebView keeps its previous content.
            if (len > 0) {
              String text = "<a>" + TextUtils.htmlEncode(new String(viewer.buffer, 0, len)) + "</a>";
              // Text is HTML-escaped first so file content cannot become markup, then only \r\n
              // pairs become <br />.
              viewer.webView.loadDataWithBaseURL(null, text.replaceAll("\\r\\n", "<br />"), "text/html", "UTF-8", null);
            }
            reader.close();
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
        return;
      default:
        // Position -1 is the invalid position, so nothing changes.
        if (position == -1) return;
        w0_2 header = (w0_2) this.owner;
        l0_2 popup = header.A;
        if (popup != null) {
          popup.setListSelectionHidden(false);
        }
    }
  }

  @Override
  public void onNothingSelected(AdapterView parent) {
  }
}
