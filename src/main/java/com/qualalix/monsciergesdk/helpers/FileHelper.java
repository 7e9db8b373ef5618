/*
 * File utilities for extensions, copying and size-reduced bitmap decoding. getExtension takes the
 * text from the last dot after the last separator, and getExtensionOrEmpty turns a missing
 * extension into "". copyFile creates the destination if needed and fills it from the source with
 * FileChannel.transferFrom. decodeFile opens the file twice: first to read only the image bounds
 * and choose a sample size, then to decode the pixels. Errors are printed, not thrown.
 */
package com.qualalix.monsciergesdk.helpers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public abstract class FileHelper
{
    /*--------------------------------------------------------------------------------------------*/

    // Constants (Public) \\
    public static final String EXTENSION_JPG = ".jpg";
    public static final String EXTENSION_PNG = ".png";
    public static final String EXTENSION_TXT = ".txt";

    public static String getExtension(String path)
    {
        String extension = null;

        if(!ResourceHelper.isNullOrWhiteSpace(path))
        {
            int index = path.lastIndexOf(".");

            // The dot has to come after the last separator: "photo.jpg" gives ".jpg" (the dot
            // included), and "dir.v2/readme" gives null.
            if((index != CollectionHelper.DOES_NOT_EXIST)&&(index > path.lastIndexOf(File.separator)))
                extension = path.substring(index);
        }

        return extension;
    }

    public static String getExtensionOrEmpty(String path)
    {
        String extension = getExtension(path);

        if(ResourceHelper.isNullOrWhiteSpace(extension))
            extension = "";

        return extension;
    }

    public static void copyFile(File source, File destination)
    {
        FileInputStream fileInputStream = null;
        FileOutputStream fileOutputStream = null;

        FileChannel sourceChannel = null;
        FileChannel destinationChannel = null;

        // If creating the file fails, the exists check below is false and nothing is copied.
        if(!destination.exists())
        {
            try
            {
                destination.createNewFile();
            }
            catch(IOException e)
            {
                e.printStackTrace();
            }
        }

        if(destination.exists())
        {
            try
            {
                fileInputStream = new FileInputStream(source);
                sourceChannel = fileInputStream.getChannel();

                // Opening a FileOutputStream truncates any existing content in the destination.
                fileOutputStream = new FileOutputStream(destination);
                destinationChannel = fileOutputStream.getChannel();

                if(sourceChannel != null)
                {
                    long position = 0;

                    try
                    {
                        long size = sourceChannel.size();

                        do
                        {
                            // transferFrom can move fewer bytes than requested, so the loop
                            // continues until position reaches size; an empty source makes one
                            // call that transfers 0 bytes.
                            position += destinationChannel.transferFrom(sourceChannel, position, (size - position));
                        } while(position < size);
                    }
                    catch(IOException e)
                    {
                        e.printStackTrace();
                    }
                }

            }
            catch (FileNotFoundException e)
            {
                e.printStackTrace();
            }
            finally
            {
                try
                {
                    // Closing a channel obtained from a stream also closes that stream.
                    if (sourceChannel != null)
                        sourceChannel.close();

                    if (destinationChannel != null)
                        destinationChannel.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    public static Bitmap decodeFile(File folderPath, String fileName, boolean useRgb565, int desiredHeight, int desiredWidth) {
        File file = new File(folderPath, fileName);
        return FileHelper.decodeFile(file, useRgb565, desiredHeight, desiredWidth);
    }

    public static Bitmap decodeFile(File file, boolean useRgb565, int desiredHeight, int desiredWidth) {
        if((file == null)||(!file.exists()))
            return null;

        BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
        // This pass only fills outHeight and outWidth; no pixels are allocated.
        boundsOptions.inJustDecodeBounds = true;

        FileInputStream inputStream = null;
        try
        {
            inputStream = new FileInputStream(file);
        }
        catch(FileNotFoundException e)
        {
            e.printStackTrace();
        }

        Bitmap bitmap = null;

        if(inputStream != null)
        {
            BitmapFactory.decodeStream(inputStream, null, boundsOptions);

            if(inputStream != null)
                try
                {
                    inputStream.close();
                }
                catch(IOException e)
                {
                    e.printStackTrace();
                }

            int originalHeight = boundsOptions.outHeight;
            int originalWidth = boundsOptions.outWidth;

            int sampleSize = 1;
            // Example: a 4000x3000 image with a 1000x1000 target gives ratios 4 and 3, so the
            // sample size is 3. A desired size of 0 in either dimension turns off downsampling.
            if((desiredHeight != 0)&&(desiredWidth != 0)&&((originalHeight > desiredHeight)||(originalWidth > desiredWidth)))
            {
                int heightRatio = originalHeight / desiredHeight;
                int widthRatio = originalWidth / desiredWidth;

                // The smaller ratio can be 0 when one dimension is already below the target;
                // BitmapFactory treats any inSampleSize of 1 or less as 1.
                sampleSize = Math.min(heightRatio, widthRatio);
            }

            BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
            bitmapOptions.inSampleSize = sampleSize;
            bitmapOptions.inJustDecodeBounds = false;
            if (useRgb565) {
                bitmapOptions.inPreferredConfig = Bitmap.Config.RGB_565;
            }

            try
            {
                inputStream = new FileInputStream(file);
            }
            catch(FileNotFoundException e)
            {
                e.printStackTrace();
            }
            finally
            {
                // Decoding runs in the finally block, so it is attempted whether or not the reopen
                // succeeded.
                bitmap = BitmapFactory.decodeStream(inputStream, null, bitmapOptions);

                if(inputStream != null)
                    try
                    {
                        inputStream.close();
                    }
                    catch(IOException e)
                    {
                        e.printStackTrace();
                    }
            }

            // A bitmap that was not downsampled is scaled to the bounds read in the first pass.
            if((bitmap != null)&&(sampleSize == 1))
                bitmap = Bitmap.createScaledBitmap(bitmap, originalWidth, originalHeight, false);
        }

        return bitmap;
    }

}
