// Stand-in for the runtime library's plotting panel element (see README): its children are traces.
package org.colos.ejs.library.control.swing;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlSwingElement {
  private final PlottingPanel2D panel = new PlottingPanel2D();

  protected Component getComponent() { return panel; }

  protected void setValue(String property, Object value) {
    switch (property) {
      case "autoscaleX": panel.autoscaleX = toBoolean(value); break;
      case "autoscaleY": panel.autoscaleY = toBoolean(value); break;
      case "minimumX": panel.minimumX = toDouble(value); break;
      case "maximumX": panel.maximumX = toDouble(value); break;
      case "minimumY": panel.minimumY = toDouble(value); break;
      case "maximumY": panel.maximumY = toDouble(value); break;
      case "title": panel.title = value.toString(); break;
      default: super.setValue(property, value);
    }
  }

  protected void updated() { panel.repaint(); }

  /**
   * Every child is cast to a trace here, unlike the library, whose plotting panel also takes other
   * drawing elements.
   */
  protected void addChild(ControlElement child) { panel.addTrace((InteractiveTrace) child.getObject()); }
}
