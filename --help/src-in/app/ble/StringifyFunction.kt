package app.ble

object StringifyFunction: (Any?) -> String{
    override fun invoke(value: Any?): String {
       return value.toString()
    }

}
