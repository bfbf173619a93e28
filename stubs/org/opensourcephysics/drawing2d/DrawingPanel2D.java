// Stand-in for the runtime library's drawing panel (see README): paints its elements in world
// coordinates and lets the mouse drag those whose position is enabled.
package org.opensourcephysics.drawing2d;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
  private final List<Element> elements = new ArrayList<>();
  private double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  private Element dragged;
  private double grabX, grabY;

  public DrawingPanel2D() {
    setPreferredSize(new Dimension(340, 240));
    MouseAdapter mouse = new MouseAdapter() {
      public void mousePressed(MouseEvent event) {
        double px = toWorldX(event.getX()), py = toWorldY(event.getY()), tolerance = 4 * (maximumX - minimumX) / getWidth();
        for (int i = elements.size() - 1; i >= 0 && dragged == null; i--) {
          Element element = elements.get(i);
          if (element.visible && element.enabledPosition != Element.ENABLED_NONE && element.contains(px, py, tolerance)) dragged = element;
        }
        if (dragged == null) return;
        grabX = px - dragged.x;
        grabY = py - dragged.y;
        dragged.interaction.accept(Element.PRESS);
      }

      public void mouseDragged(MouseEvent event) {
        if (dragged == null) return;
        dragged.x = toWorldX(event.getX()) - grabX;
        if (dragged.enabledPosition == Element.ENABLED_ANY) dragged.y = toWorldY(event.getY()) - grabY;
        dragged.interaction.accept(Element.DRAG);
        repaint();
      }

      public void mouseReleased(MouseEvent event) {
        if (dragged == null) return;
        Element element = dragged;
        dragged = null;
        element.interaction.accept(Element.RELEASE);
      }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  public void addElement(Element element) {
    elements.add(element);
    repaint();
  }

  public void setPreferredMinMax(double minimumX, double maximumX, double minimumY, double maximumY) {
    this.minimumX = minimumX;
    this.maximumX = maximumX;
    this.minimumY = minimumY;
    this.maximumY = maximumY;
    repaint();
  }

  public int toPixelX(double x) { return (int) Math.round((x - minimumX) / (maximumX - minimumX) * getWidth()); }

  public int toPixelY(double y) { return (int) Math.round((maximumY - y) / (maximumY - minimumY) * getHeight()); }

  public double toWorldX(int px) { return minimumX + px * (maximumX - minimumX) / getWidth(); }

  public double toWorldY(int py) { return maximumY - py * (maximumY - minimumY) / getHeight(); }

  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics;
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Element element : elements) if (element.visible) element.draw(g, this);
  }
}
