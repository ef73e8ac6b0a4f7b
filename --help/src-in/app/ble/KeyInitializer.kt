package app.ble

import com.assaabloy.mobilekeys.api.tsm.SetupAkeKey

fun initializeKey(key: SetupAkeKey) {
    key.bф04440444ффф()
    val mode = KeyStore.Mode.DEFAULT
    FileWriter2.write(key)
}
