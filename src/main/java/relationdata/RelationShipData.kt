package relationdata

/**
 * Kinship tables for RelationFragment, one for a male and one for a female "我". Row 0 is "我"
 * followed by the ten steps; column 0 holds the titles; cell [title][step] is the title reached,
 * "" when unknown. Every title a cell names is also a row.
 */
class RelationShipData {
    val relationShipDataByMan: Array<Array<String>> = build(0)
    val relationShipDataByWoman: Array<Array<String>> = build(1)

    companion object {
        private val STEPS = listOf("丈夫", "妻子", "爸爸", "妈妈", "哥哥", "弟弟", "姐姐", "妹妹", "儿子", "女儿")

        /**
         * One title per line, then its cells in the order of STEPS. "-" is unknown; "a|b" is a for
         * a male "我" and b for a female one. Spouse back-links and titles with no row of their own
         * are filled in by build.
         */
        private val RULES = """
            妻子 我|- - 岳父 岳母 大舅子 小舅子 大姨子 小姨子 儿子 女儿
            丈夫 - -|我 公公 婆婆 大伯子 小叔子 大姑子 小姑子 儿子 女儿
            爸爸 - 妈妈 爷爷 奶奶 伯父 叔叔 姑妈 姑妈 我/哥哥/弟弟|哥哥/弟弟 姐姐/妹妹|我/姐姐/妹妹
            妈妈 爸爸 - 外公 外婆 舅舅 舅舅 姨妈 姨妈 我/哥哥/弟弟|哥哥/弟弟 姐姐/妹妹|我/姐姐/妹妹
            哥哥 - 嫂子 爸爸 妈妈 哥哥 我/哥哥/弟弟|哥哥/弟弟 姐姐 姐姐/妹妹|我/姐姐/妹妹 侄子 侄女
            弟弟 - 弟媳 爸爸 妈妈 我/哥哥/弟弟|哥哥/弟弟 弟弟 姐姐/妹妹|我/姐姐/妹妹 妹妹 侄子 侄女
            姐姐 姐夫 - 爸爸 妈妈 哥哥 我/哥哥/弟弟|哥哥/弟弟 姐姐 姐姐/妹妹|我/姐姐/妹妹 外甥 外甥女
            妹妹 妹夫 - 爸爸 妈妈 我/哥哥/弟弟|哥哥/弟弟 弟弟 姐姐/妹妹|我/姐姐/妹妹 妹妹 外甥 外甥女
            我/哥哥/弟弟 - - 爸爸 妈妈 - - - - - -
            我/姐姐/妹妹 - - 爸爸 妈妈 - - - - - -
            哥哥/弟弟 - - 爸爸 妈妈 - - - - 侄子 侄女
            姐姐/妹妹 - - 爸爸 妈妈 - - - - 外甥 外甥女
            儿子 - 儿媳 我|丈夫 妻子|我 儿子 儿子 女儿 女儿 孙子 孙女
            女儿 女婿 - 我|丈夫 妻子|我 儿子 儿子 女儿 女儿 外孙 外孙女
            儿媳 儿子 - - - - - - - 孙子 孙女
            女婿 - 女儿 - - - - - - 外孙 外孙女
            孙子 - 孙媳 儿子 儿媳 孙子 孙子 孙女 孙女 曾孙 曾孙女
            孙女 孙女婿 - 儿子 儿媳 孙子 孙子 孙女 孙女 - -
            外孙 - 外孙媳 女婿 女儿 外孙 外孙 外孙女 外孙女 - -
            外孙女 外孙女婿 - 女婿 女儿 外孙 外孙 外孙女 外孙女 - -
            爷爷 - 奶奶 曾祖父 曾祖母 伯祖父 叔祖父 姑奶奶 姑奶奶 爸爸/伯父/叔叔 姑妈
            奶奶 爷爷 - 曾外祖父 曾外祖母 舅爷爷 舅爷爷 姨奶奶 姨奶奶 爸爸/伯父/叔叔 姑妈
            外公 - 外婆 外曾祖父 外曾祖母 外伯祖父 外叔祖父 外姑祖母 外姑祖母 舅舅 妈妈/姨妈
            外婆 外公 - 外曾外祖父 外曾外祖母 外舅祖父 外舅祖父 外姨祖母 外姨祖母 舅舅 妈妈/姨妈
            爸爸/伯父/叔叔 - - 爷爷 奶奶 - - - - - -
            妈妈/姨妈 - - 外公 外婆 - - - - - -
            伯父 - 伯母 爷爷 奶奶 伯父 爸爸/伯父/叔叔 姑妈 姑妈 堂哥/堂弟 堂姐/堂妹
            叔叔 - 婶婶 爷爷 奶奶 爸爸/伯父/叔叔 叔叔 姑妈 姑妈 堂哥/堂弟 堂姐/堂妹
            姑妈 姑父 - 爷爷 奶奶 爸爸/伯父/叔叔 爸爸/伯父/叔叔 姑妈 姑妈 表哥/表弟 表姐/表妹
            伯母 伯父 - - - - - - - 堂哥/堂弟 堂姐/堂妹
            婶婶 叔叔 - - - - - - - 堂哥/堂弟 堂姐/堂妹
            姑父 - 姑妈 - - - - - - 表哥/表弟 表姐/表妹
            舅舅 - 舅妈 外公 外婆 舅舅 舅舅 妈妈/姨妈 妈妈/姨妈 表哥/表弟 表姐/表妹
            舅妈 舅舅 - - - - - - - 表哥/表弟 表姐/表妹
            姨妈 姨父 - 外公 外婆 舅舅 舅舅 妈妈/姨妈 妈妈/姨妈 表哥/表弟 表姐/表妹
            姨父 - 姨妈 - - - - - - 表哥/表弟 表姐/表妹
            堂哥/堂弟 - - - - - - - - 堂侄 堂侄女
            堂姐/堂妹 - - - - - - - - 堂外甥 堂外甥女
            表哥/表弟 - - - - - - - - 表侄 表侄女
            表姐/表妹 - - - - - - - - 表外甥 表外甥女
            嫂子 哥哥 - - - - - - - 侄子 侄女
            弟媳 弟弟 - - - - - - - 侄子 侄女
            姐夫 - 姐姐 - - - - - - 外甥 外甥女
            妹夫 - 妹妹 - - - - - - 外甥 外甥女
            侄子 - 侄媳 - - 侄子 侄子 侄女 侄女 侄孙 侄孙女
            侄女 侄女婿 - - - 侄子 侄子 侄女 侄女 - -
            外甥 - 外甥媳 - - 外甥 外甥 外甥女 外甥女 外甥孙 外甥孙女
            外甥女 外甥女婿 - - - 外甥 外甥 外甥女 外甥女 - -
            岳父 - 岳母 - - - - - - - -
            大舅子 - - 岳父 岳母 - - - - 内侄 内侄女
            小舅子 - - 岳父 岳母 - - - - 内侄 内侄女
            大姨子 - - 岳父 岳母 - - - - 内甥 内甥女
            小姨子 - - 岳父 岳母 - - - - 内甥 内甥女
            公公 - 婆婆 - - - - - - - -
            大伯子 - - 公公 婆婆 - - - - 侄子 侄女
            小叔子 - - 公公 婆婆 - - - - 侄子 侄女
            大姑子 - - 公公 婆婆 - - - - 外甥 外甥女
            小姑子 - - 公公 婆婆 - - - - 外甥 外甥女
            曾祖父 - 曾祖母 - - - - - - - -
            曾外祖父 - 曾外祖母 - - - - - - - -
            外曾祖父 - 外曾祖母 - - - - - - - -
            外曾外祖父 - 外曾外祖母 - - - - - - - -
        """

        /**
         * gender 0 reads the male side of "a|b" cells, 1 the female side.
         */
        private fun build(gender: Int): Array<Array<String>> {
            val rows = LinkedHashMap<String, Array<String>>()
            rows["我"] = STEPS.toTypedArray()
            for (line in RULES.trim().lines()) {
                val parts = line.trim().split(" ")
                rows[parts[0]] = Array(STEPS.size) { i ->
                    val cell = parts[i + 1].split("|").let { it[if (it.size > 1) gender else 0] }
                    if (cell == "-") "" else cell
                }
            }
            // Titles reached but without a row get an empty one, so the fragment accepts them.
            for (cell in rows.values.flatMap { it.toList() }.toSet()) {
                if (cell.isNotEmpty() && cell !in rows) rows[cell] = Array(STEPS.size) { "" }
            }
            // A spouse's spouse is the title itself: fill the cells the rules left empty.
            for ((title, cells) in rows.toList()) {
                for (i in 0..1) {
                    val spouse = rows[cells[i]] ?: continue
                    if (spouse[1 - i].isEmpty()) spouse[1 - i] = title
                }
            }
            return rows.map { arrayOf(it.key) + it.value }.toTypedArray()
        }
    }
}
