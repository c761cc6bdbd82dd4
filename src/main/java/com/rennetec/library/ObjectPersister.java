/*
 * Stores and loads single Java-serialized objects, one file per key, in app-private storage. On
 * API 21 and above the file lives in the no-backup files directory; below that it goes through
 * Context.openFileInput/openFileOutput in the app files directory. Each read or write opens a
 * fresh stream, wraps it in an ObjectReader or ObjectWriter, and closes both in finally. The
 * platform and the streams are reached only through the protected factory methods, so a subclass
 * can replace them.
 */
package com.rennetec.library;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class ObjectPersister {
  Context context;
  /**
   * Set by each writeObject call and closed in its finally; it holds the stream of the most recent
   * call on this instance.
   */
  FileOutputStream outputStream;
  File file;
  FileInputStream inputStream;


  public ObjectPersister(Context context) {
    this.context = context;
  }

  protected int getSdkVersion() {
    return Build.VERSION.SDK_INT;
  }

  /**
   * ObjectWriter wraps a file stream in an ObjectOutputStream; closing it also closes the
   * underlying file stream.
   */
  public class ObjectWriter {
    private ObjectOutputStream objectOutput;

    public ObjectWriter(FileOutputStream stream) throws IOException {
      objectOutput = new ObjectOutputStream(stream);
    }

    public void close() throws IOException {
      objectOutput.close();
    }

    public void write(Object object) throws IOException {
      objectOutput.writeObject(object);
    }
  }

  public class ObjectReader {
    private ObjectInputStream objectInput;

    public ObjectReader(FileInputStream stream) throws IOException {
      objectInput = new ObjectInputStream(stream);
    }

    public Object read() throws IOException, ClassNotFoundException {
      return objectInput.readObject();
    }

    public void close() throws IOException {
      objectInput.close();
    }
  }

  protected ObjectReader createReader(FileInputStream stream) throws IOException {
    return new ObjectReader(stream);
  }

  protected ObjectWriter createWriter(FileOutputStream stream) throws IOException {
    return new ObjectWriter(stream);
  }

  /**
   * Reads the first object written to the key's file. A FileNotFoundException for an absent key is
   * rethrown without logging, so callers can treat it as "never written". Other failures are
   * logged in debug and rethrown. The finally block closes the reader first, then the raw stream.
   */
  @TargetApi(21)
  public Object readObject(String key) throws IOException, ClassNotFoundException {

    Object tmp = null;
    ObjectReader oin = null;
    try {
      if(getSdkVersion() >= 21) {
        // On API 21+ the key names a file in the no-backup directory, so this data is excluded
        // from backup.
        inputStream = openInput(context.getNoBackupFilesDir() + File.separator + key);
      } else {
        inputStream = context.openFileInput(key);
      }

      oin = createReader(inputStream);
      tmp = oin.read();
    } catch (FileNotFoundException e) {
      throw e;
    } catch (Exception e) {
      if (SdkConfig.debug) {
        Log.e("ProximitySDK", "SWObjectPersist.readObject for key " + key + " failed. " + e.getMessage());
      }
      throw e;
    } finally {
      if (oin != null) {
        oin.close();
      }
      if(inputStream != null) {
        inputStream.close();
      }
    }
    return tmp;
  }

  /**
   * Replaces the key's file with a single serialized object. Both FileOutputStream(File) and
   * MODE_PRIVATE truncate the file rather than append to it. Failures are logged in debug and
   * rethrown to the caller.
   */
  @TargetApi(21)
  public void writeObject(String key, Object object) throws IOException {
    ObjectWriter os = null;
    try {
      if(getSdkVersion() >= 21) {
        outputStream = openOutput(context.getNoBackupFilesDir()+ File.separator + key);
      } else {
        outputStream = context.openFileOutput(key, Context.MODE_PRIVATE);
      }
      os = createWriter(outputStream);
      os.write(object);
    } catch (Exception e) {
      if (SdkConfig.debug) {
        Log.e("ProximitySDK", "SWObjectPersist.writeObject for key " + key + " failed. " + e.getMessage());
      }
      throw e;
    } finally {
      if (os != null) {
        // Closing the ObjectWriter first flushes the buffered serialized bytes before the raw
        // stream is closed.
        os.close();
      }

      if(outputStream != null) {
        outputStream.close();
      }
    }
  }

  /**
   * Below API 21 the key is resolved against the app files directory. The result of delete() is ignored, so deleting
   * an absent key is not an error.
   */
  @TargetApi(21)
  public void deleteObject(String key) {
    // Defaults to the files directory and is replaced on API 21+, matching the directories that
    // readObject and writeObject use.
    String path = context.getFilesDir() + File.separator + key;
    if(getSdkVersion() >= 21) {
      path = context.getNoBackupFilesDir()+ File.separator + key;
    }
    file = newFile(path);
    file.delete();
  }

  protected File newFile(String path) {
    return new File(path);
  }

  protected FileInputStream openInput(String path) throws FileNotFoundException {
    return new FileInputStream(new File(path));
  }

  protected FileOutputStream openOutput(String path) throws FileNotFoundException {
    return new FileOutputStream(new File(path));
  }
}
