package databinding

/** View binding of fragment_home, filled field by field by HomeFragment. */
class HomeBinding {
    var nativeAdCard: Any? = null
    var arrow1: Any? = null
    var arrow2: Any? = null
    var arrow3: Any? = null
    var arrow4: Any? = null
    var firstCard: Any? = null
    var headerText: Any? = null
    var secondCard: Any? = null
    var thirdCard: Any? = null
    var contentLayout: Any? = null
    var fourthCard: Any? = null
    var snackbarContainer: Any? = null
}
