/*
 * Receives an entered password, stores it on the matching selected file in the activity's update
 * view model, and then resumes the waiting coroutine with true.
 */
package app.ui.actions2;

import kotlin.coroutines.Continuation;
import model.FileItem;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.example.alldocumentreader.ui.actiivites.SelectFileForActionActivity;

import java.util.ArrayList;
import java.util.List;
import app.util.UnitValue;

public final class PasswordEntryHandler implements Function1 {
   public final FileItem file;
   public final SelectFileForActionActivity activity;
   public final Continuation continuation;

   public PasswordEntryHandler(FileItem file, SelectFileForActionActivity activity, Continuation continuation) {
      this.file = file;
      this.activity = activity;
      this.continuation = continuation;
   }

   @Override
   public final Object invoke(Object value) {
      String password = (String)value;
      final FileItem file = this.file;
      final FileItem updatedFile = FileItem.withPassword(file, password);
      final SelectFileForActionActivity activity = this.activity;
      final List list = (List)activity.getUpdateViewModel().selectedFiles.getValue();
      if (list != null) {
         // The list is copied and a new instance is set, so LiveData observers receive a changed
         // value rather than a list edited in place.
         final ArrayList updatedList = new ArrayList(list);
         // indexOf finds the original FileItem by equals. If the file is absent or the list is
         // null, nothing is updated, but the continuation is still resumed.
         int index = updatedList.indexOf(file);
         if (index != -1) {
            updatedList.set(index, updatedFile);
            activity.getUpdateViewModel().selectedFiles.setValue(updatedList);
         }
      }

      this.continuation.resumeWith(true);
      return UnitValue.INSTANCE;
   }
}
