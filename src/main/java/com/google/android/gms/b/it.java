package com.google.android.gms.b;

import java.util.Arrays;
import java.util.List;

@og
public class it
  extends jk.a
  implements iw.a
{
  private iw f;
  private final String b;
  private final Object e = new Object();
  private final android.support.v4.util.SimpleArrayMap<String, iq> c;
  private final android.support.v4.util.SimpleArrayMap<String, String> d;
  private final io a;

  public it(String name, android.support.v4.util.SimpleArrayMap<String, iq> assets, android.support.v4.util.SimpleArrayMap<String, String> strings, io info) {
    this.b = name;
    this.c = assets;
    this.d = strings;
    this.a = info;
  }

  @Override
  public String a(String key) {
    return this.d.get(key);
  }

  @Override
  public List<String> a() {
    int i = 0;
    int j = 0;

    String[] names = new String[this.c.size() + this.d.size()];

    for (int k = 0; k < this.c.size();
        k++)
    {
      names[(j++)] = this.c.keyAt(k);
    }
    while (i < this.d.size())
    {
      names[(j++)] = this.d.keyAt(i);i++;
    }
    return Arrays.asList(names);
  }

  @Override
  public void a(iw delegate)
  {
    synchronized (this.e)
    {
      this.f = delegate;
    }
  }

  @Override
  public jb b(String key) {
    return this.c.get(key);
  }

  @Override
  public void b() {
    synchronized (this.e)
    {
      if (this.f == null) {
        sf.c("Attempt to perform recordImpression before ad initialized.");
      } else {
        this.f.a(null, null);
      }
    }
  }

  @Override
  public void c(String name) {
    synchronized (this.e)
    {
      if (this.f == null) {
        sf.c("Attempt to call performClick before ad initialized.");
      } else {
        this.f.a(null, name, null, null, null);
      }
    }
  }

  @Override
  public String k() {
    return "3";
  }

  @Override
  public String l() {
    return this.b;
  }

  @Override
  public io m() {
    return this.a;
  }
}
