// Stand-in for the runtime library's trace (see README): the last maxpoints points added, skipping
// a repeated point with norepeat, joined when connected.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

public class InteractiveTrace {
  private final List<double[]> points = new ArrayList<>();
  public int maxPoints = 0;
  public boolean noRepeat, connected = true;
  public Color color = Color.BLACK;

  public synchronized void addPoint(double x, double y) {
    if (noRepeat && !points.isEmpty() && points.get(points.size() - 1)[0] == x && points.get(points.size() - 1)[1] == y) return;
    points.add(new double[] {x, y});
    if (maxPoints > 0 && points.size() > maxPoints) points.remove(0);
  }

  public synchronized void clear() { points.clear(); }

  /** A copy of the points, oldest first. */
  public synchronized List<double[]> getPoints() { return new ArrayList<>(points); }
}
