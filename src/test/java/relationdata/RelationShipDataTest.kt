/*
 * Checks the kinship tables of RelationShipData, one for a man and one for a woman, by walking
 * them. Each step picks a column by name from the header row and moves to the row with the name
 * found there. The shape test asserts that both tables share one header row, that row titles are
 * unique and that every non-empty cell names a row, which is what lets the walk go on.
 */
package relationdata

import org.junit.Assert.assertEquals
import org.junit.Test

class RelationShipDataTest {

    /**
     * Walks the table as RelationFragment.computeRelation does; "" when a step leaves the table.
     */
    private fun lookup(female: Boolean, vararg steps: String): String {
        val data = if (female) RelationShipData().relationShipDataByWoman else RelationShipData().relationShipDataByMan
        var relation = "我"
        for (step in steps) {
            // Row titles are unique, so first() finds the one row for the current relation; the
            // check after the previous step ensures that row exists.
            val row = data.first { it[0] == relation }
            // The column is the step's index in the header row, so for 爸爸 then 爸爸, row 我 gives 爸爸
            // and then row 爸爸 gives 爷爷; a step missing from the header gives index -1, which
            // throws.
            relation = row[data[0].indexOf(step)]
            // A cell that is not a row title ends the walk with an empty result.
            if (data.none { it[0] == relation }) return ""
        }
        return relation
    }

    @Test
    fun man() {
        assertEquals("爷爷", lookup(false, "爸爸", "爸爸"))
        assertEquals("外婆", lookup(false, "妈妈", "妈妈"))
        assertEquals("叔叔", lookup(false, "爸爸", "弟弟"))
        assertEquals("表姐/表妹", lookup(false, "妈妈", "姐姐", "女儿"))
        assertEquals("岳母", lookup(false, "妻子", "妈妈"))
        assertEquals("嫂子", lookup(false, "哥哥", "妻子"))
        assertEquals("外孙", lookup(false, "女儿", "儿子"))
        assertEquals("我", lookup(false, "儿子", "爸爸"))
        // A cell can join several answers with slashes; this one passed the row check, so it is
        // itself a row title.
        assertEquals("我/哥哥/弟弟", lookup(false, "爸爸", "儿子"))
    }

    @Test
    fun woman() {
        assertEquals("婆婆", lookup(true, "丈夫", "妈妈"))
        assertEquals("小姑子", lookup(true, "丈夫", "妹妹"))
        assertEquals("丈夫", lookup(true, "儿子", "爸爸"))
        assertEquals("我", lookup(true, "丈夫", "妻子"))
        assertEquals("外甥", lookup(true, "姐姐", "儿子"))
    }

    @Test
    fun shape() {
        for (data in listOf(RelationShipData().relationShipDataByMan, RelationShipData().relationShipDataByWoman)) {
            assertEquals(listOf("我", "丈夫", "妻子", "爸爸", "妈妈", "哥哥", "弟弟", "姐姐", "妹妹", "儿子", "女儿"), data[0].toList())
            val titles = data.map { it[0] }.toSet()
            assertEquals(data.size, titles.size)
            // every named cell is itself a row, so the fragment accepts it
            data.forEach { row -> row.forEach { assert(it.isEmpty() || it in titles) { it } } }
        }
    }
}
