// Stand-in for the runtime library's Swing elements (see README): the properties that every
// component and container shares.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Image;

import javax.swing.AbstractButton;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;

import org.colos.ejs.library.control.ControlElement;

public abstract class ControlSwingElement extends ControlElement {
  /** The component that is placed in the parent. */
  protected abstract Component getComponent();

  /** The container that holds the children, or null. */
  protected Container getContainer() { return null; }

  public Object getObject() { return getComponent(); }

  protected void setValue(String property, Object value) {
    Component component = getComponent();
    switch (property) {
      case "visible": component.setVisible(toBoolean(value)); break;
      case "enabled": component.setEnabled(toBoolean(value)); break;
      case "text": {
        if (component instanceof AbstractButton) ((AbstractButton) component).setText(value.toString());
        else if (component instanceof JLabel) ((JLabel) component).setText(value.toString());
        break;
      }
      case "image": {
        Image image = toImage(value);
        ((AbstractButton) component).setIcon(image == null ? null : new ImageIcon(image));
        break;
      }
      case "size": {
        String[] size = value.toString().split(",");
        Dimension preferred = component.getPreferredSize();
        int width = Integer.parseInt(size[0].trim()), height = Integer.parseInt(size[1].trim());
        component.setPreferredSize(new Dimension(width > 0 ? width : preferred.width, height > 0 ? height : preferred.height));
        break;
      }
      case "layout": {
        String[] layout = value.toString().toLowerCase().split("[:,]");
        Container container = getContainer();
        // Only border, vbox, hbox and grid are set here; any other layout keeps the container's
        // current one, unlike the library, which also takes flow.
        if (layout[0].equals("border")) container.setLayout(new BorderLayout());
        else if (layout[0].equals("vbox")) container.setLayout(new BoxLayout(container, BoxLayout.Y_AXIS));
        else if (layout[0].equals("hbox")) container.setLayout(new BoxLayout(container, BoxLayout.X_AXIS));
        else if (layout[0].equals("grid")) container.setLayout(new GridLayout(Integer.parseInt(layout[1]), Integer.parseInt(layout[2]), Integer.parseInt(layout[3]), Integer.parseInt(layout[4])));
        break;
      }
      default: // fonts, borders and colours are not shown here
    }
  }

  protected void addChild(ControlElement child) {
    ControlSwingElement swingChild = (ControlSwingElement) child;
    Component component = swingChild.getComponent();
    Container container = getContainer();
    if (container.getLayout() instanceof BorderLayout) {
      String where = swingChild.position == null ? "center" : swingChild.position;
      container.add(component, Character.toUpperCase(where.charAt(0)) + where.substring(1));
    } else container.add(component);
    if (component instanceof JComponent) ((JComponent) component).setAlignmentX(Component.CENTER_ALIGNMENT);
    container.revalidate();
  }
}
