/*
 * Stores an image folder path, an image asset map and the Context taken from the drawable's
 * callback view. The constructor only normalizes and stores these values.
 */
package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;

import app.graphics.Logger;

public final class ImageAssetManager {
   public static final Object lock = new Object();
   public final Context context;
   public final String imageAssetsFolder;
   public final HashMap imageAssets;

   public ImageAssetManager(Drawable.Callback callback, String imagesFolder, HashMap assets) {
      // Adds a trailing slash when it is missing: "images" becomes "images/", while "images/", an
      // empty string or null is kept as given.
      if (!TextUtils.isEmpty(imagesFolder) && imagesFolder.charAt(imagesFolder.length() - 1) != '/') {
         this.imageAssetsFolder = imagesFolder + '/';
      } else {
         this.imageAssetsFolder = imagesFolder;
      }

      // Without a host View there is no Context, so the supplied map is replaced by an empty one
      // and context stays null.
      if (!(callback instanceof View)) {
         Logger.log("LottieDrawable must be inside of a view for images to work.");
         this.imageAssets = new HashMap();
         this.context = null;
      } else {
         this.context = ((View)callback).getContext();
         this.imageAssets = assets;
      }
   }
}
