package app.reader.ui;

import android.view.View;

import L8.l_2;

import V8.E_2;
import V8.w_2;

import a9.o_2;

import app.ads4.AdManager;
import app.ads4.SplashAdPreloader;
import app.dialogs.DialogRunnable;
import app.events.AdResultHandler;
import app.nativeads.NativeAdHolder;
import app.util.AppGlobals;

import com.example.filereader.common.FileData;
import com.example.filereader.officereader.AllFilesAppActivity;

import java.util.Objects;

public final class ActivityResultCallback implements l_2 {

    public final int mode;
    public final AllFilesAppActivity activity;

    public ActivityResultCallback(AllFilesAppActivity allFilesAppActivity, int i) {
        this.mode = i;
        this.activity = allFilesAppActivity;
    }

    @Override
    public final Object h(Object obj) {
        y8.j unit = y8.j.a;
        AllFilesAppActivity allFilesAppActivity = this.activity;
        switch (mode) {
            case 0:
                String result = (String) obj;
                AdManager adManager = AdManager.backupProvider.get();
                AdResultHandler resultHandler = new AdResultHandler(1, this);
                c9.d_2 dispatcher = E_2.a;
                w_2.q(w_2.a(o_2.a), null, 0, new SplashAdPreloader(adManager, allFilesAppActivity, resultHandler, null), 3);
                return unit;
            case 1:
                String loadResult = (String) obj;
                if (Objects.equals(loadResult, "LOADED")) {
                    NativeAdHolder.readerLock.get().showAd(allFilesAppActivity, allFilesAppActivity, allFilesAppActivity.nativeAdContainer, new AdResultHandler(2, this));
                } else if (Objects.equals(loadResult, "LOAD_FAILED")) {
                    allFilesAppActivity.runOnUiThread(new DialogRunnable(1, this));
                }
                return unit;
            case 2:
                String showResult = (String) obj;
                if (Objects.equals(showResult, "LOADED")) {
                    allFilesAppActivity.adLoadingView.setVisibility(View.GONE);
                } else if (Objects.equals(showResult, "LOAD_FAILED")) {
                    allFilesAppActivity.adFrame.setVisibility(View.GONE);
                }
                return unit;
            case 3:
                String reloadResult = (String) obj;
                if (Objects.equals(reloadResult, "LOADED")) {
                    NativeAdHolder.readerLock.get().showAd(allFilesAppActivity, allFilesAppActivity, allFilesAppActivity.nativeAdContainer, new AdResultHandler(3, this));
                } else if (Objects.equals(reloadResult, "LOAD_FAILED")) {
                    allFilesAppActivity.runOnUiThread(new DialogRunnable(2, this));
                }
                return unit;
            case 4:
                String reshowResult = (String) obj;
                if (Objects.equals(reshowResult, "LOADED")) {
                    allFilesAppActivity.adLoadingView.setVisibility(View.GONE);
                } else if (Objects.equals(reshowResult, "LOAD_FAILED")) {
                    allFilesAppActivity.adFrame.setVisibility(View.GONE);
                }
                return unit;
            default:
                FileData fileData = (FileData) obj;
                AppGlobals.instance.replaceFile(allFilesAppActivity.currentFile, fileData);
                allFilesAppActivity.fileListModel.onFileRenamed(fileData, allFilesAppActivity.currentFile);
                allFilesAppActivity.currentFile = fileData;
                allFilesAppActivity.titleView.setText(fileData.getFileName());
                return unit;
        }
    }
}
