package kotlinx.coroutines

import kotlinx.coroutines.internal.k_2
import kotlinx.coroutines.internal.l_2

class PrepareDesc(node: l_2,
                  private val job: a2_2,
                  private val expect: Any?) : l_2.a_2(node) {
    // Lets the add go through only while the job is still in the expected state.
    override fun g(affected: l_2): Any? = (if (job.Y() === expect) null else k_2.a())
}
