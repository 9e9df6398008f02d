package com.getui.gtc.i.f;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class a_2 {

  // 压缩
  public static byte[] a(byte[] data) {
    GZIPOutputStream gZip = null;
    ByteArrayOutputStream byteOut = null;
    byte[] bytes = null;

    try {
      byteOut = new ByteArrayOutputStream();
      gZip = new GZIPOutputStream(byteOut);
      gZip.write(data);
      gZip.finish();
      bytes = byteOut.toByteArray();
    } catch (Exception e) {
      com.getui.gtc.i.c.a_2.b(e);
    } finally {
      if (gZip != null) {
        try {
          gZip.close();
        } catch (Exception e1) {
          com.getui.gtc.i.c.a_2.b(e1);
        }
      }
      if (byteOut != null) {
        try {
          byteOut.close();
        } catch (Exception e2) {
          com.getui.gtc.i.c.a_2.b(e2);
        }
      }
    }
    return bytes;
  }

  // 解压
  public static byte[] b(byte[] bytes) {
    ByteArrayInputStream byteIn = null;
    GZIPInputStream gunzip = null;
    ByteArrayOutputStream byteOut = null;
    byte[] buffer = null;
    int offset;

    try {
      byteIn = new ByteArrayInputStream(bytes);
      gunzip = new GZIPInputStream(byteIn);
      byteOut = new ByteArrayOutputStream();

      while ((offset = gunzip.read()) != -1) {
        byteOut.write(offset);
      }
      buffer = byteOut.toByteArray();
    } catch (Exception e) {
      com.getui.gtc.i.c.a_2.b(e);
    } finally {
      if (gunzip != null) {
        try {
          gunzip.close();
        } catch (Exception e1) {
          com.getui.gtc.i.c.a_2.b(e1);
        }
      }
      if (byteOut != null) {
        try {
          byteOut.close();
        } catch (Exception e2) {
          com.getui.gtc.i.c.a_2.b(e2);
        }
      }
      if (byteIn != null) {
        try {
          byteIn.close();
        } catch (Exception e3) {
          com.getui.gtc.i.c.a_2.b(e3);
        }
      }
    }
    return buffer;
  }
}
