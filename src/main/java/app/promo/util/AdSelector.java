package app.promo.util;

import app.StringDecoder;
import com.squareup.component.common.core.model.Ads;
import com.squareup.component.common.core.publish.CoreConstant;
import com.squareup.component.common.core.util.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class AdSelector {

    /**
     * Выбор рекламы по вероятности с использованием "окна интервалов".
     * Возвращает объявление, в диапазон [min, max) которого попало случайное число.
     */
    public static final Ads pickAdByProbability(int maxSum, ArrayList<Ads> ads) {
        int random = new Random().nextInt(maxSum);
        try {
            for (Ads ad : ads) {
                int min = ad.getMin();
                int max = ad.getMax();
                if (random >= min && random < max) {
                    return ad;
                }
            }
        } catch (Exception e) {
            LogUtils.e(
                CoreConstant.TAG,
                StringDecoder.decode("") + e.getLocalizedMessage()
            );
        }
        return null;
    }

    /**
     * Одноэлементный выбор: рекламу стоит показать или нет, на основе adsProbability (0–100).
     */
    public static final Ads rollSingleAd(Ads ad) {
        int fate = new Random().nextInt(100) - ad.getAdsProbability();
        return fate >= 0 ? null : ad;
    }

    /**
     * Отбор рекламных объявлений на основе их вероятности появления.
     * Каждому объявлению присваиваются min/max, затем выбирается одно из них.
     * Может вернуть от 0 до 1 объявления.
     */
    public static final List<Ads> selectAds(ArrayList<Ads> ads) {
        List<Ads> resultAds = new ArrayList<>();
        if (ads == null || ads.isEmpty()) {
            LogUtils.e(CoreConstant.TAG, StringDecoder.decode(""));
            return resultAds;
        }
        ArrayList<Ads> tempAds = new ArrayList<>();
        int totalProbability = 0;
        for (Ads ad : ads) {
            if (ad.getAdsProbability() == 0) continue;
            if (ads.size() == 1) {
                Ads rolled = rollSingleAd(ad);
                if (rolled != null) {
                    resultAds.add(rolled);
                }
                continue;
            }
            int start = totalProbability;
            totalProbability += ad.getAdsProbability();
            ad.setMin(start);
            ad.setMax(totalProbability);
            tempAds.add(ad);
        }
        if (totalProbability > 0 && !tempAds.isEmpty()) {
            Ads picked = pickAdByProbability(totalProbability, tempAds);
            if (picked != null) {
                resultAds.add(picked);
            }
        }
        return resultAds;
    }

}
