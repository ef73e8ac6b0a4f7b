package app.ble

import com.assaabloy.mobilekeys.api.SeosResource

class SeosResourceReadAction(
    private val resource: SeosResource,
) : () -> Any? {
    override fun invoke(): Any? = resource.read()
}
