package app.ui.sentiment.switchmap;

import f.g.a.a.e.c_2;

public final class SentimentSwitchMap {

  // Maps each constant's ordinal to its case index in switch statements.
  public static final int[] $SwitchMap$f$g$a$a$e$c_2 = new int[c_2.values().length];

  static {
    $SwitchMap$f$g$a$a$e$c_2[c_2.POSITIVE.ordinal()] = 1;
    $SwitchMap$f$g$a$a$e$c_2[c_2.NEGATIVE.ordinal()] = 2;
    $SwitchMap$f$g$a$a$e$c_2[c_2.NEUTRAL.ordinal()] = 3;
  }
}
