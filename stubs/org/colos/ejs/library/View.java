// Stand-in for the runtime library's view type (see README): what the simulation calls on a view.
package org.colos.ejs.library;

public interface View {
  void reset();

  void update();
}
