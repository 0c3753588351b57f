/*
 * Sends user feedback through the repository inside viewModelScope and reports success through
 * submitted. Only true is ever posted, so observers react to a value arriving rather than to its
 * contents.
 */
package com.jallenia.lotskin.ui.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import kotlinx.coroutines.launch
import unnamed.NetRepository
import unnamed.handleResult
import unnamed.handleSuccess

class FeedbackViewModel : BaseViewModel<NetRepository>() {

    private val _submitted = MutableLiveData<Boolean>()
    val submitted: LiveData<Boolean> = _submitted

    fun commitContent(content: String, contact: String) {
        viewModelScope.launch {
            val map = HashMap<String, Any>()
            map["content"] = content
            // The contact field is optional and only sent when filled in
            if (contact.isNotEmpty()) {
                map["contact"] = contact
            }
            // Only the handleSuccess block sets submitted, and no path here posts false.
            repository.doFeedback(map).handleSuccess {
                // Assigning value directly works because viewModelScope resumes on the main
                // thread.
                _submitted.value = true
            }.handleResult()
        }
    }
}
