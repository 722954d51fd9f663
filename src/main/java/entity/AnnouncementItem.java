package entity;

/**
 * 首页入口: a settings item with the title (cnParamName) and image (paramValue) of an entry.
 */
public class AnnouncementItem extends HelpItem {
	private static final long serialVersionUID = 1L;
}
