// Stand-in for the runtime library's video recorder (see README): nothing is recorded here.
package org.colos.ejs.library.utils;

public class VideoUtil {
}
