// Stand-in for the Play services service connection that the connection tracker does not record.
package common;

import android.content.ServiceConnection;

public abstract class UntrackedConnection implements ServiceConnection {
}
