// Stand-in for the vendor ad-config SDK's ad entry model (com.squareup.component, not available here).
package com.squareup.component.common.core.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Ads implements Parcelable {

    private int min;
    private int max;
    private int adsProbability;

    protected Ads(Parcel in) {
        min = in.readInt();
        max = in.readInt();
        adsProbability = in.readInt();
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int getAdsProbability() {
        return adsProbability;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(min);
        dest.writeInt(max);
        dest.writeInt(adsProbability);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Ads> CREATOR = new Creator<Ads>() {
        @Override
        public Ads createFromParcel(Parcel in) {
            return new Ads(in);
        }

        @Override
        public Ads[] newArray(int size) {
            return new Ads[size];
        }
    };
}
