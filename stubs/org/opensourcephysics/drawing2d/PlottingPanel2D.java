// Stand-in for the runtime library's plotting panel (see README): its traces with axes and title,
// each axis autoscaled to the points or within its fixed range.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.InteractiveTrace;

public class PlottingPanel2D extends JPanel {
  private static final int LEFT = 45, RIGHT = 10, TOP = 20, BOTTOM = 20;
  private final List<InteractiveTrace> traces = new ArrayList<>();
  public boolean autoscaleX = true, autoscaleY = true;
  public double minimumX = 0, maximumX = 1, minimumY = 0, maximumY = 1;
  public String title = "";

  public PlottingPanel2D() {
    setPreferredSize(new Dimension(340, 170));
    setBackground(Color.WHITE);
  }

  public void addTrace(InteractiveTrace trace) { traces.add(trace); }

  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics;
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    List<List<double[]>> data = new ArrayList<>();
    double[] range = {minimumX, maximumX, minimumY, maximumY};
    double[] found = {Double.MAX_VALUE, -Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE};
    for (InteractiveTrace trace : traces) {
      List<double[]> points = trace.getPoints();
      data.add(points);
      for (double[] p : points) {
        found[0] = Math.min(found[0], p[0]);
        found[1] = Math.max(found[1], p[0]);
        found[2] = Math.min(found[2], p[1]);
        found[3] = Math.max(found[3], p[1]);
      }
    }
    for (int axis = 0; axis < 2; axis++) {
      if (!(axis == 0 ? autoscaleX : autoscaleY) || found[2 * axis] > found[2 * axis + 1]) continue;
      double margin = Math.max((found[2 * axis + 1] - found[2 * axis]) * 0.05, 1e-3);
      range[2 * axis] = found[2 * axis] - margin;
      range[2 * axis + 1] = found[2 * axis + 1] + margin;
    }
    int width = getWidth() - LEFT - RIGHT, height = getHeight() - TOP - BOTTOM;
    g.setColor(Color.BLACK);
    g.drawRect(LEFT, TOP, width, height);
    g.drawString(title, LEFT + width / 2 - g.getFontMetrics().stringWidth(title) / 2, TOP - 5);
    g.drawString(String.format("%.3g", range[3]), 2, TOP + 10);
    g.drawString(String.format("%.3g", range[2]), 2, TOP + height);
    g.drawString(String.format("%.3g", range[0]), LEFT, TOP + height + 15);
    String right = String.format("%.3g", range[1]);
    g.drawString(right, LEFT + width - g.getFontMetrics().stringWidth(right), TOP + height + 15);
    g.clipRect(LEFT, TOP, width, height);
    for (int i = 0; i < traces.size(); i++) {
      InteractiveTrace trace = traces.get(i);
      g.setColor(trace.color);
      int lastX = 0, lastY = 0;
      boolean first = true;
      for (double[] p : data.get(i)) {
        int px = LEFT + (int) Math.round((p[0] - range[0]) / (range[1] - range[0]) * width);
        int py = TOP + height - (int) Math.round((p[1] - range[2]) / (range[3] - range[2]) * height);
        if (trace.connected && !first) g.drawLine(lastX, lastY, px, py);
        else g.fillRect(px - 1, py - 1, 3, 3);
        lastX = px;
        lastY = py;
        first = false;
      }
    }
  }
}
