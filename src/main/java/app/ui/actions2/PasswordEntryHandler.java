package app.ui.actions2;

import app.coroutine.context.BooleanCallback;
import app.fileops.FileItem;
import app.functional.AdLoadCallback;
import app.util.UnitValue;
import com.example.alldocumentreader.ui.actiivites.SelectFileForActionActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the entered password, puts a copy of the file carrying it into the view model's list,
 * and resumes the waiting caller with true.
 */
public final class PasswordEntryHandler implements AdLoadCallback {
   public final FileItem file;
   public final SelectFileForActionActivity activity;
   public final BooleanCallback continuation;

   public PasswordEntryHandler(FileItem file, SelectFileForActionActivity activity, BooleanCallback continuation) {
      this.file = file;
      this.activity = activity;
      this.continuation = continuation;
   }

   @Override
   public final Object onResult(Object value) {
      String password = (String)value;
      final FileItem file = this.file;
      final FileItem updatedFile = FileItem.withPassword(file, password);
      final SelectFileForActionActivity activity = this.activity;
      // When the list has no value yet, nothing is replaced, but the continuation still gets true
      // below.
      final List list = (List)activity.getUpdateViewModel().items.getValue();
      if (list != null) {
         // A new list is handed on instead of the current one being changed in place.
         final ArrayList updatedList = new ArrayList(list);
         // The match uses FileItem equality; if the file is no longer in the list, the list is
         // left as it is.
         int index = updatedList.indexOf(file);
         if (index != -1) {
            updatedList.set(index, updatedFile);
            activity.getUpdateViewModel().items.h(updatedList);
         }
      }

      this.continuation.accept(true);
      return UnitValue.INSTANCE;
   }
}
