/*
 * Wraps a stream so skip keeps going until the requested count is reached or the stream ends,
 * rather than stopping when the wrapped stream's skip returns 0.
 */
package belrilor.biewang.sport.com;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

final class FlushedInputStream extends FilterInputStream
{

    public FlushedInputStream(InputStream inputstream)
    {
        super(inputstream);
    }

    public final long skip(long l)
        throws IOException
    {
        long l1 = 0L;
        do
        {
            if(l1 < l)
            {
                long l2 = in.skip(l - l1);
                if(l2 != 0L)
                {
                    l1 += l2;
                } else
                {
                    // When skip makes no progress, reading one byte tells a stall from end of
                    // stream; -1 ends the loop and the count so far is returned.
                    if(read() < 0)
                    {
                        break;
                    }
                    l1 += 1L;
                }
            } else
            {
                break;
            }
        } while(true);
        return l1;
    }
}
