package com.hp.adapter.view.myad;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.component.common.core.model.Ads;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;

public final class AdActivityStartParams implements Parcelable {
    public Ads ads;
    public int index;
    public String placement;
    public boolean showClose;

    public AdActivityStartParams(Ads ads, int index, String placement, boolean showClose) {
        Intrinsics.checkNotNullParameter(ads, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(placement, StringDecoder.decode(""));
        this.ads = ads;
        this.index = index;
        this.placement = placement;
        this.showClose = showClose;
    }

    public final Ads getAds() {
        return this.ads;
    }

    public final String getPlacement() {
        return this.placement;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AdActivityStartParams) {
                AdActivityStartParams adActivityStartParams = (AdActivityStartParams) obj;
                if (!Intrinsics.areEqual(this.ads, adActivityStartParams.ads) ||
                        this.index != adActivityStartParams.index ||
                        !Intrinsics.areEqual(this.placement, adActivityStartParams.placement) ||
                        this.showClose != adActivityStartParams.showClose) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        Ads ads = this.ads;
        int hashCode = (((ads != null ? ads.hashCode() : 0) * 31) + this.index) * 31;
        String str = this.placement;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        boolean z = this.showClose;
        if (z) {
            z = true;
        }
        return hashCode2 + (z ? 1 : 0);
    }

    @Override
    public String toString() {

        return StringDecoder.decode("") +
                this.ads +
                StringDecoder.decode("") +
                this.index +
                StringDecoder.decode("") +
                this.placement +
                StringDecoder.decode("") +
                this.showClose +
                StringDecoder.decode("");

    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, StringDecoder.decode(""));
        parcel.writeParcelable(this.ads, i);
        parcel.writeInt(this.index);
        parcel.writeString(this.placement);
        parcel.writeByte(this.showClose ? (byte) 1 : (byte) 0);
    }

    public static final class ParcelCreator implements Creator<AdActivityStartParams> {
        public ParcelCreator() {
        }

        public ParcelCreator(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override
        public AdActivityStartParams createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, StringDecoder.decode(""));
            return new AdActivityStartParams(parcel);
        }

        @Override
        public AdActivityStartParams[] newArray(int i) {
            return new AdActivityStartParams[i];
        }
    }

    public static final ParcelCreator CREATOR = new ParcelCreator(null);

    public AdActivityStartParams(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, StringDecoder.decode(""));
        Parcelable readParcelable = parcel.readParcelable(Ads.class.getClassLoader());
        Intrinsics.checkNotNull(readParcelable);
        Ads ads = (Ads) readParcelable;
        int readInt = parcel.readInt();
        String readString = parcel.readString();
        Intrinsics.checkNotNull(readString);
        Intrinsics.checkNotNullExpressionValue(readString, StringDecoder.decode(""));
        this.ads = ads;
        this.index = readInt;
        this.placement = readString;
        this.showClose = parcel.readByte() != ((byte) 0);
    }
}
