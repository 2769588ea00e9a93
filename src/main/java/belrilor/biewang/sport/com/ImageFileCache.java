/*
 * Stores bitmaps as JPEG files in a fixed folder on external storage, each named by the SHA-1 hex
 * of its URL plus ".cach". The static loadBitmap and saveBitmap read and write that folder, and
 * loadBitmap refreshes a file's modified time on each hit. Constructing an instance runs trimCache
 * once, deleting the oldest files when the cache passes 10 MiB or free space falls below 10 MB.
 */
package belrilor.biewang.sport.com;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

//文件存储缓存
public final class ImageFileCache {
	//构造方法，缓存文件达到上限，删除部分内容
    public ImageFileCache()
    {
        trimCache(getCacheDir());
    }

    private static int getAvailableSpaceMb()
    {
        StatFs statfs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        double d = statfs.getAvailableBlocks();
        double d1 = statfs.getBlockSize();
        // Multiplies in doubles so block count times block size cannot overflow; 2,000,000 blocks
        // of 4096 bytes gives 7,812 MB.
        return (int)((d * d1) / 1048576D);
    }

    //读取缓存
    public static Bitmap loadBitmap(String s)
    {
        Bitmap bitmap;
        String s1;
        File file;
        Bitmap bitmap1;

        // The path must match what saveBitmap writes, so both build it from getCacheDir and
        // toCacheFileName.
        s1 = (new StringBuilder(String.valueOf(getCacheDir()))).append("/").append(toCacheFileName(s)).toString();
        file = new File(s1);
        bitmap1 = null;
        Bitmap bitmap2 = null;
        if(file.exists())
        {
        	// Touching the time on success makes a read count as recent for trimCache; an
        	// undecodable file is deleted and null returned.
        	bitmap = BitmapFactory.decodeFile(s1);
            if(bitmap != null)
            {
                bitmap1 = bitmap;
                (new File(s1)).setLastModified(System.currentTimeMillis());
            } else
            {
                file.delete();
                bitmap1 = bitmap2;
            }
        }
        return bitmap1;
    }
  //保存缓存
    public static void saveBitmap(Bitmap bitmap, String s)
    {
        // Below 10 MB of free space nothing is saved, silently, as for a null bitmap.
        if(bitmap == null || 10 > getAvailableSpaceMb())
        {
            return;
        } else
        {
            String s1 = toCacheFileName(s);
            String s2 = getCacheDir();
            File file = new File(s2);
            if(!file.exists())
            {
                file.mkdirs();
            }
            File file1 = new File((new StringBuilder(String.valueOf(s2))).append("/").append(s1).toString());
            try{
            	  file1.createNewFile();
                   FileOutputStream fileoutputstream = new FileOutputStream(file1);
                   try{
                   // Quality 100 JPEG; the stream is closed in finally even if compress or flush
                   // throws, and write errors are only logged.
                   bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 100, fileoutputstream);
                   fileoutputstream.flush();
                   }finally{
                   fileoutputstream.close();
                   }
            }catch(FileNotFoundException e){
            	 Log.w("ImageFileCache", "FileNotFoundException");
            }catch(IOException e){
            	 Log.w("ImageFileCache", "IOException");
            }
        }
    }

   //获取缓存路径
    private static String getCacheDir()
    {
        File file = null;
        Object obj = "";
        // Without mounted external storage the path gets no storage prefix and names a root-level
        // folder.
        if(Environment.getExternalStorageState().equals("mounted"))
        {
            file = Environment.getExternalStorageDirectory();
        }
        if(file != null)
        {
            obj = file.toString();
        }
        return (new StringBuilder(String.valueOf(obj))).append("/data/belrilor.biewang.sport/img").toString();
    }

    //超过缓存上限，删除规定比例的缓存
    private boolean trimCache(String s)
    {
        File[] files = new File(s).listFiles();
        if(files == null)
        {
            return true;
        }
        if(!Environment.getExternalStorageState().equals("mounted"))
        {
            return false;
        }
        int l = 0;
        for(int i = 0; i < files.length; i++)
        {
            // Only files with the .cach suffix count toward the total.
            if(files[i].getName().contains(".cach"))
            {
                l += files[i].length();
            }
        }

        boolean flag;
        // 0xa00000 is 10,485,760 bytes, i.e. 10 MiB.
        if(l > 0xa00000 || 10 > getAvailableSpaceMb())
        {
            // The count is 40% of all listed files plus one, truncated: 20 files give (int)(8.0 +
            // 1.0) = 9. After sorting oldest first, only .cach files among those first 9 are
            // deleted.
            int i = (int)((double)files.length * 0.40000000000000002D + 1.0D);
            Arrays.sort(files, new FileTimeComparator(this,(byte) 0));
            for(int j = 0; j < i && j < files.length; j++)
            {
                if(files[j].getName().contains(".cach"))
                {
                    files[j].delete();
                }
            }

        }
        // Reports whether more than 10 MB is free afterward; the constructor ignores this result.
        if(getAvailableSpaceMb() > 10)
        {
            flag = true;
        } else
        {
            flag = false;
        }
        return flag;
    }

    private static String toCacheFileName(String s)
    {
        StringBuilder stringbuilder;
        byte abyte0[];
        int i;
        int j;

        stringbuilder = new StringBuilder();
        try {
        	MessageDigest messagedigest = MessageDigest.getInstance("SHA1");
            // getBytes uses the platform default charset, and a null s throws here.
            abyte0 = messagedigest.digest(s.getBytes());
            i = abyte0.length;
            j=0;
            while(j<i){
            	 // %02x on a Byte prints its unsigned value, so each byte gives two hex digits and
            	 // the name has 40; if SHA1 is missing the exception is swallowed and only the
            	 // suffix remains.
            	 stringbuilder.append(String.format("%02x", new Object[] {
            		 Byte.valueOf(abyte0[j])
                     }));
            	 j++;
            }
        } catch (NoSuchAlgorithmException e) {
        }
        return (new StringBuilder(String.valueOf(stringbuilder.toString()))).append(".cach").toString();
    }

}
