package app.sydalio;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.PixelCopy;
import android.view.SurfaceView;

import androidx.annotation.RequiresApi;

/**
 * Makes {@link PixelCopy} usable synchronously: the copy runs on a shared helper thread
 * and the caller waits up to 500ms for its result.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class PixelCopySync implements PixelCopy.OnPixelCopyFinishedListener {
	/**
	 * The helper thread is started once, when the class loads, and receives the completion
	 * callback of every copy request.
	 */
	public static Handler handler;

	static {
		HandlerThread thread = new HandlerThread("ALPixelCopySyncHelper");
		thread.start();
		handler = new Handler(thread.getLooper());
	}

	/**
	 * Holds -1 until a completion callback stores its result.
	 */
	public int result = -1;
	public int copyPixels(SurfaceView surfaceView, Bitmap destBitmap) {
		// The lock is taken before the request so the callback, which needs the same lock, cannot
		// notify before wait starts; wait releases the lock while it waits.
		synchronized (this) {
			PixelCopy.request(surfaceView, destBitmap, this, handler);
			try {
				this.wait(500);
			} catch (InterruptedException e) {
				throw new AssertionError("ALPixelCopySync request didn't complete within 500ms");
			}
			return result;
		}
	}

	@Override
	public void onPixelCopyFinished(int copyResult) {
		synchronized(this) {
			result = copyResult;
			this.notify();
		}
	}
}
