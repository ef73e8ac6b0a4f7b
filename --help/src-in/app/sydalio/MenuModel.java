package app.sydalio;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Values read from the attributes of one menu XML element. Attributes not named by the constants
 * below are ignored, and any field whose attribute is missing stays null.
 */
public class MenuModel {

    public static final String ID = "id";
    public static final String TITLE = "title";
    public static final String TITLE_CONDENSED = "titleCondensed";
    public static final String LAYOUT_NAME = "layoutName";
    public static final String ID_REFERENCE = "$id";
    public static final String TITLE_REFERENCE = "$title";

    public String menuId;
    public String menuTitle;
    public String titleCondensed;
    public String layoutName;

    public MenuModel(Element element) {
        NamedNodeMap attributesNamedMap = element.getAttributes();
        for (int i = 0; i < attributesNamedMap.getLength(); i++) {
            Node node = attributesNamedMap.item(i);
            String attributeValue = node.getTextContent();
            String attributeName = node.getNodeName();
            switch (attributeName) {
                case ID:
                    this.menuId = attributeValue;
                    break;
                case TITLE:
                    this.menuTitle = attributeValue;
                    break;
                case LAYOUT_NAME:
                    layoutName = attributeValue;
                    break;
                case TITLE_CONDENSED:
                    this.titleCondensed = attributeValue;
                    break;
                default:
                    break;
            }
        }
        // "$id" and "$title" refer to the values of the id and title attributes
        if (menuTitle != null) {
            if (menuTitle.equals(ID_REFERENCE)) {
                this.menuTitle = this.menuId;
            }
        }

        // This runs after the title is resolved, so a condensed title of "$title" on a title of
        // "$id" ends up holding the id. Other values are kept as written.
        if (titleCondensed != null) {
            switch (titleCondensed) {
                case TITLE_REFERENCE:
                    // If the title attribute is absent, this sets the condensed title to null.
                    this.titleCondensed = this.menuTitle;
                    break;
                case ID_REFERENCE:
                    this.titleCondensed = this.menuId;
                    break;
            }
        }
    }

    public String getMenuId() {
        return menuId;
    }

    public String getLayoutName() {
        return layoutName;
    }

    public String getMenuTitle() {
        return menuTitle;
    }

    public String getTitleCondensed() {
        return titleCondensed;
    }

    @Override
    public String toString() {
        return "MenuModel: " +
                "id = " + menuId +
                "; title = " + menuTitle +
                "; titleCondensed = " + titleCondensed +
                "; layoutName = " + layoutName + ";";
    }
}
