package app.jalvitec;

import android.bluetooth.BluetoothGattCharacteristic;

public abstract class CharacteristicReadChecker {

    public boolean isCharacteristicReadable(BluetoothGattCharacteristic characteristic) {
        // A characteristic counts as readable only once it exists and already holds a value; an
        // empty array still passes.
        return characteristic != null && characteristic.getValue() != null;
    }

}
