// Stand-in for SimpleCropView's CropImageView: the library is not served here. It shows its image
// as a plain ImageView (no crop frame is drawn or dragged) and crops the largest centred square of
// the source image, the shape of the avatar that the app's one caller crops. The crop and save
// requests run at once on the calling thread and report to their callbacks.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;
import com.isseiaoki.simplecropview.callback.CropCallback;
import com.isseiaoki.simplecropview.callback.SaveCallback;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageView extends ImageView {

    private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
    private int compressQuality = 100;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Bitmap.CompressFormat getCompressFormat() {
        return compressFormat;
    }

    public void setCompressFormat(Bitmap.CompressFormat format) {
        compressFormat = format;
    }

    public int getCompressQuality() {
        return compressQuality;
    }

    public void setCompressQuality(int quality) {
        compressQuality = quality;
    }

    public CropRequest crop(Uri sourceUri) {
        return new CropRequest(sourceUri);
    }

    public SaveRequest save(Bitmap image) {
        return new SaveRequest(image);
    }

    /** Crops the image at its source Uri. */
    public class CropRequest {

        private final Uri sourceUri;

        CropRequest(Uri sourceUri) {
            this.sourceUri = sourceUri;
        }

        public void execute(CropCallback callback) {
            Bitmap cropped;
            try (InputStream in = getContext().getContentResolver().openInputStream(sourceUri)) {
                Bitmap source = BitmapFactory.decodeStream(in);
                if (source == null) {
                    throw new IOException("Cannot decode " + sourceUri);
                }
                int side = Math.min(source.getWidth(), source.getHeight());
                cropped = Bitmap.createBitmap(source, (source.getWidth() - side) / 2,
                        (source.getHeight() - side) / 2, side, side);
            } catch (IOException | RuntimeException e) {
                callback.onError(e);
                return;
            }
            callback.onSuccess(cropped);
        }
    }

    /** Writes a bitmap with the view's compress format and quality. */
    public class SaveRequest {

        private final Bitmap image;

        SaveRequest(Bitmap image) {
            this.image = image;
        }

        public void execute(Uri saveUri, SaveCallback callback) {
            try (OutputStream out = getContext().getContentResolver().openOutputStream(saveUri)) {
                if (out == null || !image.compress(compressFormat, compressQuality, out)) {
                    throw new IOException("Cannot write " + saveUri);
                }
            } catch (IOException | RuntimeException e) {
                callback.onError(e);
                return;
            }
            callback.onSuccess(saveUri);
        }
    }
}
