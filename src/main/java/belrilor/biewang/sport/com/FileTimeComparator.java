/*
 * Orders File objects by last-modified time, oldest first, so ImageFileCache.trimCache can sort
 * its folder and delete the least recently written or read files, since loadBitmap touches the
 * time on each hit.
 */
package belrilor.biewang.sport.com;

import java.io.File;
import java.util.Comparator;

//比较器，比较访问时间
final class FileTimeComparator
  implements Comparator
{
    public final int compare(Object obj, Object obj1)
    {
        File file = (File)obj;
        File file1 = (File)obj1;
        byte byte0;
        if(file.lastModified() > file1.lastModified())
        {
            byte0 = 1;
        } else
        if(file.lastModified() == file1.lastModified())
        {
            byte0 = 0;
        } else
        {
            byte0 = -1;
        }
        return byte0;
    }

   

  final ImageFileCache imageFileCache;
    private FileTimeComparator(ImageFileCache imagefilecache)
    {
        super();
        imageFileCache = imagefilecache;
    }
    FileTimeComparator(ImageFileCache imagefilecache, byte byte0)
    {
        this(imagefilecache);
    }
}
