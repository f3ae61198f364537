/*
 * Client-side binder proxy that sends module-loading requests to the remote loader interface named
 * in its constructor. Each call gets a parcel and writes the wrapper as a strong interface, then
 * the string and the other arguments in a fixed order. It sends the parcel under its own
 * transaction code, reads a single strong binder from the reply as an ObjectWrapper and recycles
 * the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamiteLoaderProxy extends BaseBinderProxy implements IInterface {

	public DynamiteLoaderProxy(IBinder iBinder) {
		super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
	}

	public final ObjectWrapper loadModule(RemoteObjectWrapper iObjectWrapper, String str, int i) throws RemoteException {

		Parcel data = this.obtainParcel();
		ParcelWriter.writeStrongInterface(data, iObjectWrapper);
		data.writeString(str);
		data.writeInt(i);
		// Sent under code 2; the remote side reads wrapper, string and int in exactly this order,
		// so reordering the writes would break the call.
		Parcel reply = this.transact(2, data);

		// The binder is read before recycle because a recycled parcel must not be read again.
		ObjectWrapper iObjectWrapper2 = ObjectWrapperAdapter.asInterface(reply.readStrongBinder());
		reply.recycle();

		return iObjectWrapper2;
	}

	public final ObjectWrapper loadModuleVersion(RemoteObjectWrapper iObjectWrapper, String str, int i) throws RemoteException {

		Parcel data = this.obtainParcel();
		ParcelWriter.writeStrongInterface(data, iObjectWrapper);
		data.writeString(str);
		data.writeInt(i);
		// Same layout as loadModule but sent under code 4.
		Parcel reply = this.transact(4, data);

		ObjectWrapper iObjectWrapper2 = ObjectWrapperAdapter.asInterface(reply.readStrongBinder());
		reply.recycle();

		return iObjectWrapper2;
	}

	public final ObjectWrapper loadModuleWithFlag(RemoteObjectWrapper iObjectWrapper, String str, boolean z, long value) throws RemoteException {

		Parcel data = this.obtainParcel();
		ParcelWriter.writeStrongInterface(data, iObjectWrapper);
		data.writeString(str);
		// The flag is written as an int, 1 for true and 0 for false, followed by the long.
		data.writeInt((int) (z ? 1 : 0));
		data.writeLong(value);
		Parcel reply = this.transact(7, data);

		ObjectWrapper result = ObjectWrapperAdapter.asInterface(reply.readStrongBinder());
		reply.recycle();

		return result;
	}

	public final ObjectWrapper loadModuleWithFallback(RemoteObjectWrapper wrapper, String str, int i, RemoteObjectWrapper fallbackWrapper) throws RemoteException {

		Parcel data = this.obtainParcel();
		ParcelWriter.writeStrongInterface(data, wrapper);
		data.writeString(str);
		data.writeInt(i);
		// The fallback wrapper goes last, after the int, for code 8.
		ParcelWriter.writeStrongInterface(data, fallbackWrapper);
		Parcel reply = this.transact(8, data);

		ObjectWrapper result = ObjectWrapperAdapter.asInterface(reply.readStrongBinder());
		reply.recycle();

		return result;
	}
}
