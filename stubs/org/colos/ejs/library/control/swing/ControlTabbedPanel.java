// Stand-in for the runtime library's tabbed panel element (see README): one tab a child, titled
// from tabTitles in order.
package org.colos.ejs.library.control.swing;

import java.awt.Component;

import javax.swing.JTabbedPane;

import org.colos.ejs.library.control.ControlElement;

public class ControlTabbedPanel extends ControlSwingElement {
  private final JTabbedPane tabs = new JTabbedPane();
  private String[] titles = {};

  protected Component getComponent() { return tabs; }

  protected void setValue(String property, Object value) {
    switch (property) {
      case "tabTitles": titles = value.toString().split(","); break;
      case "placement": tabs.setTabPlacement(value.toString().equalsIgnoreCase("BOTTOM") ? JTabbedPane.BOTTOM : JTabbedPane.TOP); break;
      case "selected": {
        int index = Integer.parseInt(value.toString().trim());
        if (index < tabs.getTabCount()) tabs.setSelectedIndex(index);
        break;
      }
      default: super.setValue(property, value);
    }
  }

  protected void addChild(ControlElement child) {
    int index = tabs.getTabCount();
    tabs.addTab(index < titles.length ? titles[index].trim() : "", ((ControlSwingElement) child).getComponent());
  }
}
