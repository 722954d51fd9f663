package entity;

/**
 * 等级图标: a settings item whose value is the image of level enParamName ("level3").
 */
public class LevelItem extends HelpItem {
	private static final long serialVersionUID = 1L;
}
