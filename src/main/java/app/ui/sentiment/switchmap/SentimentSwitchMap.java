package app.ui.sentiment.switchmap;

import com.afollestad.materialdialogs.DialogAction;

public final class SentimentSwitchMap {

  // Maps each constant's ordinal to its case index in switch statements.
  public static final int[] $SwitchMap$f$g$a$a$e$c_2 = new int[DialogAction.values().length];

  static {
    $SwitchMap$f$g$a$a$e$c_2[DialogAction.POSITIVE.ordinal()] = 1;
    $SwitchMap$f$g$a$a$e$c_2[DialogAction.NEGATIVE.ordinal()] = 2;
    $SwitchMap$f$g$a$a$e$c_2[DialogAction.NEUTRAL.ordinal()] = 3;
  }
}
