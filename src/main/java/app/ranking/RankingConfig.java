/*
 * Lookup data for a ranking display: twenty rank icon resources, plus short labels for four
 * ranking kinds.
 */
package app.ranking;

import com.sy.ggyp.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class RankingConfig {
    /**
     * Index 0 holds the first-place icon, so rank r maps to index r - 1 (rank 20 is index 19), and
     * any index outside 0 to 19 throws. getRankIcons returns this mutable list as it is, so a
     * change made by one caller is seen by all.
     */
    @NotNull
    public static final List<Integer> rankIcons = CollectionsKt.mutableListOf(new Integer[]{Integer.valueOf(R.mipmap.icon_top1), Integer.valueOf(R.mipmap.icon_top2), Integer.valueOf(R.mipmap.icon_top3), Integer.valueOf(R.mipmap.icon_top4), Integer.valueOf(R.mipmap.icon_top5), Integer.valueOf(R.mipmap.icon_top6), Integer.valueOf(R.mipmap.icon_top7), Integer.valueOf(R.mipmap.icon_top8), Integer.valueOf(R.mipmap.icon_top9), Integer.valueOf(R.mipmap.icon_top10), Integer.valueOf(R.mipmap.icon_top11), Integer.valueOf(R.mipmap.icon_top12), Integer.valueOf(R.mipmap.icon_top13), Integer.valueOf(R.mipmap.icon_top14), Integer.valueOf(R.mipmap.icon_top15), Integer.valueOf(R.mipmap.icon_top16), Integer.valueOf(R.mipmap.icon_top17), Integer.valueOf(R.mipmap.icon_top18), Integer.valueOf(R.mipmap.icon_top19), Integer.valueOf(R.mipmap.icon_top20)});

    @NotNull
    public static final List<Integer> getRankIcons() {
        return rankIcons;
    }

    @NotNull
    public static final String getRankTitle(int n) {
        if (n == 1) {
            return "正在热销";
        }
        if (n == 2) {
            return "7日销量榜";
        }
        if (n == 3) {
            return "30日销量榜";
        }
        return n != 4 ? "" : "上新爆款";
    }
}
