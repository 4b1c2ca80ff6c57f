/*
 * Turns a chain of kinship steps tapped by the user into the name of the resulting relative, and
 * shows both the chain and the result. Each relation button appends one step to path, which starts
 * at 我. refreshUi joins the steps with 的 and has computeRelation walk a lookup table chosen by the
 * sex of 我. The query button inverts the chain so the result tells what that relative calls 我, and
 * a second tap returns to the forward view. All state sits in the fragment's fields, and the two
 * LiveData flags in RelationViewModel are cleared by refreshUi and set by the result button.
 */
package com.welrador.mobileceju.module.home.relation

import android.os.Bundle
import android.view.View
import com.welrador.mobileceju.R
import com.welrador.mobileceju.databinding.FragmentRelationBinding
import com.welrador.mobileceju.module.base.MYBaseFragment
import util.ActivityHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import relationdata.RelationShipData

class RelationFragment : MYBaseFragment<FragmentRelationBinding, RelationViewModel>() {

    companion object {
        /**
         * True for the five male words a relation button can add; any other word, including 妈妈, 妻子
         * and 我, returns false, and callers treat false as female.
         */
        fun isMaleRelation(relation: String): Boolean {
            return relation == "哥哥" || relation == "弟弟" || relation == "爸爸" || relation == "丈夫" || relation == "儿子"
        }
    }
    /**
     * Koin supplies the instance; the JvmName keeps this property's getter from clashing with the
     * overridden getViewModel().
     */
    @get:JvmName("vm") private val viewModel: RelationViewModel by viewModel()
    override fun getViewModel() = viewModel
    /**
     * Sex of 我, false meaning male; it picks the table for forward lookups and the inverse wording
     * for 我, and changes only on clear.
     */
    private var selfFemale: Boolean = false
    /**
     * Sex of the last person in path; it decides which of husband or wife stays enabled and
     * becomes selfFemale on clear.
     */
    private var lastIsFemale: Boolean = false

    /**
     * Read by position: 0 husband, 1 wife, 10 query; the delete button is not in this list.
     */
    private val buttons: ArrayList<View> = ArrayList()
    /**
     * Kinship steps from 我 outward, with 我 at index 0.
     */
    private val path: ArrayList<String> = ArrayList()
    /**
     * Equals the R.string.me text while the reverse result is shown, which the query and result
     * branches test for.
     */
    private var pathText: String = ""
    /**
     * Holds the relation name or the unknown text, and the unknown text blocks every button except
     * clear, delete and result.
     */
    private var resultText: String = ""

    override fun hasTopBar() = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        ActivityHelper.prepareWindow(requireActivity())

        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = this

        // The add order fixes the indexes used later as buttons[0], buttons[1] and buttons[10].
        buttons.add(mViewBinding.btnHusband)
        buttons.add(mViewBinding.btnWife)
        buttons.add(mViewBinding.btnDad)
        buttons.add(mViewBinding.btnMom)
        buttons.add(mViewBinding.btnBroB)
        buttons.add(mViewBinding.btnBroS)
        buttons.add(mViewBinding.btnSisB)
        buttons.add(mViewBinding.btnSisS)
        buttons.add(mViewBinding.btnSon)
        buttons.add(mViewBinding.btnDaughter)
        buttons.add(mViewBinding.btnQuery)
        buttons.add(mViewBinding.btnResult)
        buttons.add(mViewBinding.btnClear)
        path.add("我")

        updateGenderButtons()
    }

    fun onButtonClick(view: View) {
        //结果未知时只响应清空、删除和结果按钮
        if (view.id == R.id.btnClear || view.id == R.id.btnDelete || view.id == R.id.btnResult ||
            resultText != getString(R.string.relation_unknown)
        ) {
            // Each relation branch records the new person's sex, disables query until result is
            // pressed again, appends its word and falls through to the refresh below.
            when (view.id) {
                R.id.btnHusband -> {
                    lastIsFemale = false
                    disableQueryButton()
                    path.add("丈夫")
                }
                R.id.btnWife -> {
                    lastIsFemale = true
                    disableQueryButton()
                    path.add("妻子")
                }
                R.id.btnDad -> {
                    lastIsFemale = false
                    disableQueryButton()
                    path.add("爸爸")
                }
                R.id.btnMom -> {
                    lastIsFemale = true
                    disableQueryButton()
                    path.add("妈妈")
                }
                R.id.btnBroB -> {
                    lastIsFemale = false
                    disableQueryButton()
                    path.add("哥哥")
                }
                R.id.btnBroS -> {
                    lastIsFemale = false
                    disableQueryButton()
                    path.add("弟弟")
                }
                R.id.btnSisB -> {
                    lastIsFemale = true
                    disableQueryButton()
                    path.add("姐姐")
                }
                R.id.btnSisS -> {
                    lastIsFemale = true
                    disableQueryButton()
                    path.add("妹妹")
                }
                R.id.btnSon -> {
                    lastIsFemale = false
                    disableQueryButton()
                    path.add("儿子")
                }
                R.id.btnDaughter -> {
                    lastIsFemale = true
                    disableQueryButton()
                    path.add("女儿")
                }
                R.id.btnQuery -> {
                    // A second tap while the reverse view is shown rebuilds the forward view and
                    // keeps query disabled.
                    if (pathText == getString(R.string.me)) {
                        disableQueryButton()
                        refreshUi()
                        buttons[10].isEnabled = false
                        return
                    } else {
                        //反向推算：对方怎么称呼“我”
                        val calculateList: ArrayList<String> = ArrayList()
                        calculateList.add("我")
                        // Walks from the last step back to 我, adding for each step the inverse
                        // word from that person's side, using the sex of the person before it.
                        // Example with a male 我 and path 我,爸爸,哥哥: i=2 sees 爸爸 as male and adds 弟弟,
                        // i=1 sees a male 我 and adds 儿子, giving 我,弟弟,儿子.
                        var i: Int = path.size - 1
                        while (i > 0) {
                            val before: Int = i - 1
                            // && binds tighter than ||, so this reads as (the person before is 我
                            // and 我 is male) or the person before is male.
                            if (path[before] == "我" && !selfFemale || isMaleRelation(path[before])) {
                                if (path[i] == "儿子" || path[i] == "女儿") calculateList.add(
                                    "爸爸"
                                )
                                else if (path[i] == "弟弟" || path[i] == "妹妹") calculateList.add("哥哥")
                                else if (path[i] == "哥哥" || path[i] == "姐姐") calculateList.add("弟弟")
                                else if (path[i] == "爸爸" || path[i] == "妈妈") calculateList.add("儿子")
                                else if (path[i] == "妻子") calculateList.add("丈夫")
                            } else {
                                if (path[i] == "儿子" || path[i] == "女儿") calculateList.add(
                                    "妈妈"
                                )
                                else if (path[i] == "弟弟" || path[i] == "妹妹") calculateList.add("姐姐")
                                else if (path[i] == "哥哥" || path[i] == "姐姐") calculateList.add("妹妹")
                                else if (path[i] == "爸爸" || path[i] == "妈妈") calculateList.add("女儿")
                                else if (path[i] == "丈夫") calculateList.add("妻子")
                            }
                            i = before
                        }
                        // The table follows the sex of the last person, who is the speaker in the
                        // reversed chain.
                        computeRelation(calculateList, !isMaleRelation(path[path.size - 1]))
                        // "我" in the input marks the reverse view, so the next query tap toggles back.
                        pathText = getString(R.string.me)
                        mViewBinding.tvInput.text = pathText
                        mViewBinding.tvResult.text = resultText
                        return
                    }
                }
                R.id.btnResult -> {
                    // With only 我 in path there is no result to show.
                    if (path.size <= 1) {
                        return
                    }

                    // Query is enabled only from a known forward result.
                    if (pathText != getString(R.string.me) && resultText != getString(
                            R.string.relation_unknown
                        )
                    ) {
                        buttons[10].isEnabled = true
                        refreshUi()
                    }
                    // Set after refreshUi, which clears this flag, so it ends up true.
                    viewModel.showResultPending.setValue(true)
                    return
                }
                R.id.btnDelete -> {
                    disableQueryButton()
                    delete()
                    // Back at the root the last person is "我", with 我's own sex.
                    lastIsFemale = if (path.size == 1) selfFemale else !isMaleRelation(path[path.size - 1])
                    updateGenderButtons()
                    return
                }
                R.id.btnClear -> {
                    disableQueryButton()
                    selfFemale = lastIsFemale //“我”的性别取当前选择的性别
                    updateGenderButtons()
                    path.clear()
                    path.add("我")
                    resultText = ""
                    refreshUi()
                    viewModel.showResultPending.setValue(false)
                    return
                }
                else -> return
            }
            // Only the ten relation branches reach this point; every other branch returns early.
            updateGenderButtons()
            refreshUi()
        }
    }

    fun disableQueryButton() {
        buttons[10].isEnabled = false
    }

    /**
     * Folds the steps through a table in which column 0 is searched for the current relation and
     * row 0 for the next step. For each step it takes row x and column y, reads data[x][y] as the
     * new relation, and stops with unknown once that value matches no entry in column 0. The
     * result goes only to resultText, not to the views.
     */
    fun computeRelation(relationPath: ArrayList<String>, isFemale: Boolean) {
        var relation: String
        val data: Array<Array<String>>
        if (isFemale) {
            data = RelationShipData().relationShipDataByWoman
        } else {
            data = RelationShipData().relationShipDataByMan
        }
        relation = relationPath[0]

        var x = 0
        var y = 0
        for (i in 1 until relationPath.size) {
            var equals = false
            run {
                var j = 0
                while (j < data.size) {
                    if (data[j][0] == relation) {
                        x = j
                        break
                    }
                    j++
                }
            }
            var j = 0
            while (j < data[0].size) {
                if (data[0][j] == relationPath[i]) {
                    y = j
                    break
                }
                j++
            }
            relation = data[x][y]
            j = 0
            while (j < data.size) {
                if (relation == data[j][0]) {
                    equals = true
                    break
                }
                j++
            }
            // A value that is not itself a row name cannot be extended by further steps, so the
            // whole chain counts as unknown.
            if (!equals) {
                relation = "未知亲戚"
                break
            }
        }
        // The table marker 未知亲戚 and an empty cell both become the unknown string resource.
        if (relation == "未知亲戚" || relation == "") relation = getString(R.string.relation_unknown)
        resultText = relation
    }

    /**
     * Does nothing when only 我 is left; otherwise refreshUi recomputes the relation from the
     * shortened path.
     */
    private fun delete() {
        if (path.size > 1) {
            path.removeAt(path.size - 1)
            computeRelation(path, selfFemale)
            refreshUi()
        }
    }

    /**
     * Example: path 我,爸爸,哥哥 gives pathText 我的爸爸的哥哥.
     */
    fun refreshUi() {
        pathText = ""
        resultText = ""

        for (i in path.indices) {
            pathText += path[i]
            if (i == path.size - 1) break
            pathText += "的"
        }

        // Chains longer than eight entries, more than seven steps past 我, are reported unknown
        // without a lookup.
        if (path.size > 8) {
            resultText = getString(R.string.relation_unknown)
        } else {

            if (path.size > 1) computeRelation(path, selfFemale)
        }

        mViewBinding.tvInput.text = pathText
        mViewBinding.tvResult.text = resultText

        // Any refresh marks the input non-empty and drops a pending result view.
        viewModel.emptyFlag.setValue(false)
        if (viewModel.showResultPending.value == true) viewModel.showResultPending.setValue(false)
    }

    /**
     * Husband stays enabled only after a female last person and wife only after a male one; the
     * other button is disabled.
     */
    fun updateGenderButtons() {
        if (lastIsFemale) {
            buttons[1].isEnabled = false
            buttons[0].isEnabled = true
        } else {
            buttons[0].isEnabled = false
            buttons[1].isEnabled = true
        }
    }
}
