package app.ui.tool.switchmap;

import com.cyvirex.beisu.model.ToolUIModel;

public final class ToolClickSwitchMap {

    // Maps each click type's ordinal to its case index in switch statements.
    public static final int[] $SwitchMap$com$cyvirex$beisu$model$ToolUIModel$ClickType =
            new int[ToolUIModel.ClickType.values().length];

    static {
        $SwitchMap$com$cyvirex$beisu$model$ToolUIModel$ClickType[ToolUIModel.ClickType.DEEP_CLEAN.ordinal()] = 1;
        $SwitchMap$com$cyvirex$beisu$model$ToolUIModel$ClickType[ToolUIModel.ClickType.TIK_TOK.ordinal()] = 2;
        $SwitchMap$com$cyvirex$beisu$model$ToolUIModel$ClickType[ToolUIModel.ClickType.WATER_MELON.ordinal()] = 3;
        $SwitchMap$com$cyvirex$beisu$model$ToolUIModel$ClickType[ToolUIModel.ClickType.KS.ordinal()] = 4;
        $SwitchMap$com$cyvirex$beisu$model$ToolUIModel$ClickType[ToolUIModel.ClickType.WE_CHAT.ordinal()] = 5;
        $SwitchMap$com$cyvirex$beisu$model$ToolUIModel$ClickType[ToolUIModel.ClickType.NOTIFY.ordinal()] = 6;
        $SwitchMap$com$cyvirex$beisu$model$ToolUIModel$ClickType[ToolUIModel.ClickType.PHONE_COOL.ordinal()] = 7;
        $SwitchMap$com$cyvirex$beisu$model$ToolUIModel$ClickType[ToolUIModel.ClickType.SHARED_WIFI.ordinal()] = 8;
        $SwitchMap$com$cyvirex$beisu$model$ToolUIModel$ClickType[ToolUIModel.ClickType.PIC_CLEAN.ordinal()] = 9;
    }
}
