/*
 * Loads the bitmap of an Image on a worker thread. It first tries the file in the app's cache
 * directory named by the image's file name, then downloads from a URI that ImageHelper builds from
 * the image's mode, size and format. A downloaded response that decodes is set on the Image, and
 * its raw bytes are written to the same cache file for later loads. The same Image is returned and
 * passed to the listener in an AsyncTaskResponse; when every step fails, its bitmap stays as it
 * was.
 */
package com.qualalix.monsciergesdk.asynctasks;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.qualalix.monsciergesdk.helpers.FileHelper;
import com.qualalix.monsciergesdk.helpers.ImageHelper;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.Image;
import com.qualalix.monsciergesdk.models.ImageModes;
import com.qualalix.monsciergesdk.widgets.PromiscuousByteArrayOutputStream;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class GetImageAsyncTask extends android.os.AsyncTask<Void, Void, Image> {
  private final AsyncTaskListener _asyncTaskListener;
  private final Context _context;
  private final Image _image;

  public GetImageAsyncTask(Context context, AsyncTaskListener asyncTaskListener, Image image) {
    _asyncTaskListener = asyncTaskListener;
    _context = context;
    _image = image;
  }

  @Override
  protected Image doInBackground(Void... params) {
    Image image = _image;

    // Without a context or an image, the image is returned untouched.
    if (_context != null && image != null) {
      String relativeContextPath = image.getFileName();

      if (!ResourceHelper.isNullOrWhiteSpace(relativeContextPath)) {
        File cacheDir = _context.getCacheDir();
        File file = new File(cacheDir, relativeContextPath);
        Bitmap bitmap;

        // The disk cache is read only when the image asks for async cache loading; otherwise an
        // existing file is ignored and overwritten after a new download.
        if (file.exists() && image.getAsyncCacheLoad()) {
          bitmap = FileHelper.decodeFile(file, image.getForce16Bit(), 2048, 2048);
          image.setBitmap(bitmap);
        }

        // The download happens only if no bitmap is set, including one set before the task ran.
        if (image.getBitmap() == null) {
          // Uses the same mobile/Wi-Fi check as the web-service tasks.
          if (AsyncTask.getConnected(_context)) {
            if (!ResourceHelper.isNullOrWhiteSpace(relativeContextPath)) {
              Uri uri = null;
              ImageModes imageMode = _image.getImageMode();

              // Without an image mode no URI is built, so nothing is downloaded.
              if (imageMode != null) {
                // Top-anchored cropping is requested only in ZOOM mode.
                boolean cropAnchorted = (imageMode == ImageModes.ZOOM && _image.getCropAnchorTop());
                String imageModeString = imageMode.toString();
                int height = _image.getHeight();
                int width = _image.getWidth();
                boolean png = _image.getPng();

                uri = ImageHelper.getImageUri(_context, _image.name, imageModeString, width, height, cropAnchorted, png);

                if (uri != null) {
                  DefaultHttpClient httpClient = new DefaultHttpClient();
                  String url = uri.toString();
                  HttpGet httpGet = new HttpGet(url);
                  HttpEntity httpEntity = null;
                  HttpResponse httpResponse = null;
                  InputStream inputStream = null;
                  PromiscuousByteArrayOutputStream promiscuousByteArrayOutputStream = null;

                  try {
                    httpResponse = httpClient.execute(httpGet);
                  }
                  catch (IOException e) {
                    e.printStackTrace();
                  }

                  if (httpResponse != null) {
                    httpEntity = httpResponse.getEntity();

                    if (httpEntity != null) {
                      try {
                        inputStream = httpEntity.getContent();
                      }
                      catch (IllegalStateException | IOException e) {
                        e.printStackTrace();
                      }

                      if (inputStream != null) {
                        try {
                          int length = Integer.valueOf((int)httpEntity.getContentLength());
                          // The content length is -1 when unknown, so it is clamped to 0 and one
                          // is added to keep the initial capacity positive. For example, -1 gives
                          // 1 and 5000 gives 5001.
                          int maximumTotal = Math.max(length, 0) + 1;

                          promiscuousByteArrayOutputStream = new PromiscuousByteArrayOutputStream(maximumTotal);

                          int buffSize = 1024;
                          byte[] buff = new byte[buffSize];
                          int len = 0;
                          boolean cancelled = false;

                          // Cancellation is checked after each 1024-byte read; partial data from a
                          // cancelled task is neither decoded nor cached.
                          while ((len = inputStream.read(buff)) != -1) {
                            if (isCancelled()) {
                              cancelled = true;

                              break;
                            }

                            promiscuousByteArrayOutputStream.write(buff, 0, len);
                          }

                          inputStream.close();
                          promiscuousByteArrayOutputStream.flush();

                          if (!cancelled) {
                            int count = promiscuousByteArrayOutputStream.getCount();
                            byte[] byteArray = promiscuousByteArrayOutputStream.getInternalBuffer();
                            BitmapFactory.Options options = new BitmapFactory.Options();

                            if (_image.getForce16Bit()) {
                              options.inPreferredConfig = Bitmap.Config.RGB_565;
                            }

                            // Decoding is limited to the first count bytes written, since the
                            // buffer may be larger than the downloaded data.
                            bitmap = BitmapFactory.decodeByteArray(byteArray, 0, count, options);

                            // Only data that decoded is written to the cache file, so an
                            // undecodable response never replaces it.
                            if (bitmap != null) {
                              image.setBitmap(bitmap);

                              FileOutputStream fileOutputStream = null;

                              try {
                                fileOutputStream = new FileOutputStream(file);
                              }
                              catch (FileNotFoundException e) {
                                e.printStackTrace();
                              }

                              if (fileOutputStream != null) {
                                try {
                                  // The raw downloaded bytes are stored, not a re-encoded bitmap.
                                  promiscuousByteArrayOutputStream.writeTo(fileOutputStream);
                                  fileOutputStream.flush();
                                }
                                catch (IOException e) {
                                  e.printStackTrace();
                                }
                                finally {
                                  try {
                                    fileOutputStream.close();
                                  }
                                  catch (IOException e) {
                                    e.printStackTrace();
                                  }
                                }
                              }
                            }
                          }

                          promiscuousByteArrayOutputStream.close();
                        }
                        catch (IOException e) {
                          e.printStackTrace();
                        }
                      }
                    }
                  }

                  // Runs once the download attempt finishes, including attempts whose IO errors
                  // were caught above.
                  httpClient.getConnectionManager().shutdown();
                }
              }
            }
          }
        }
      }
    }

    return image;
  }

  @Override
  protected void onPostExecute(Image image) {
    super.onPostExecute(image);

    if (_asyncTaskListener != null) {
      AsyncTaskResponse asyncTaskResponse = new AsyncTaskResponse(image);

      _asyncTaskListener.onPostExecute(asyncTaskResponse);
    }
  }
}
