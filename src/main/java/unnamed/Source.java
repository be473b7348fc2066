package unnamed;

import java.io.Closeable;
import java.io.IOException;

import okio.Buffer;
import okio.Timeout;

/**
 * Supplies a stream of bytes.
 */
public interface Source extends Closeable {

  /**
   * Reads up to {@code byteCount} bytes from this source into {@code sink}.
   *
   * @param sink the buffer into which bytes are to be transferred.
   * @param byteCount the maximum number of bytes to read.
   */
  public long read(Buffer sink, long byteCount) throws IOException;

  /** Returns the timeout for this source. */
  public Timeout timeout();

  /** Closes this source. */
  @Override public void close() throws IOException;
}
