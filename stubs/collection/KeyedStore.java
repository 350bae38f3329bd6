// Stand-in for a library's keyed collection (an array map).
package collection;

import java.util.HashMap;

public class KeyedStore extends HashMap {
}
