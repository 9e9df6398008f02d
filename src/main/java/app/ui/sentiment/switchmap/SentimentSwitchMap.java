package app.ui.sentiment.switchmap;

import com.afollestad.materialdialogs.DialogAction;

public final class SentimentSwitchMap {

  // Maps each constant's ordinal to its case index in switch statements.
  public static final int[] $SwitchMap$com$afollestad$materialdialogs$DialogAction = new int[DialogAction.values().length];

  static {
    $SwitchMap$com$afollestad$materialdialogs$DialogAction[DialogAction.POSITIVE.ordinal()] = 1;
    $SwitchMap$com$afollestad$materialdialogs$DialogAction[DialogAction.NEGATIVE.ordinal()] = 2;
    $SwitchMap$com$afollestad$materialdialogs$DialogAction[DialogAction.NEUTRAL.ordinal()] = 3;
  }
}
