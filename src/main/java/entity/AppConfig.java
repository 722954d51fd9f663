/*
 * Holds three config lists (announcements, help entries and level entries) and looks up a help or
 * level entry's value by matching its English parameter name. The lists have only getters and no
 * setters here, so they must be filled from outside before lookups run.
 */
package entity;

import java.util.List;

public class AppConfig {

    private List<AnnouncementItem> anlist;
    private List<HelpItem> helplist;
    private List<LevelItem> levellist;

    public List<AnnouncementItem> getAnlist() {
        return anlist;
    }

    public List<HelpItem> getHelplist() {
        return helplist;
    }

    public List<LevelItem> getLevellist() {
        return levellist;
    }

    /**
     * Linear scan returning the value of the first help entry whose getEnParamName equals type, or
     * an empty string when none matches; a null helplist throws NullPointerException.
     */
    public String getUrlByType(String type){
        for(int i = 0; i < helplist.size(); i++){
            HelpItem helpItem = helplist.get(i);
            if(helpItem.getEnParamName().equals(type)){
                return helpItem.getParamValue();
            }
        }
        return "";
    }

    /**
     * Same first-match scan over levellist, returning "" when no level entry's name matches.
     */
    public String getLevelImage(String type){
        for(int i = 0; i < levellist.size(); i++){
            LevelItem item = levellist.get(i);
            if(item.getEnParamName().equals(type)){
                return item.getParamValue();
            }
        }
        return "";
    }
}
