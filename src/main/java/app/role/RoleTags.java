/*
 * Maps a numeric role to the list of action tags that role gets.
 */
package app.role;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class RoleTags {
    @NotNull
    public static final List<String> getRoleTags(int role) {
        List<String> list = new ArrayList<>();
        switch (role) {
            case 1:
                list.add("找团长");
                break;
            case 2:
                list.add("找供应商");
                break;
            case 3:
                list.add("找团长");
                list.add("找供应商");
                break;
            case 4:
                list.add("领样品");
                break;
            case 5:
                list.add("找团长");
                list.add("领样品");
                break;
            case 6:
                list.add("找供应商");
                list.add("领样品");
                break;
            case 7:
                list.add("找团长");
                list.add("找供应商");
                list.add("领样品");
                break;
            default:
                return list;
        }
        return list;
    }
}
