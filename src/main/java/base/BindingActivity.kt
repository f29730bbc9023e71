/*
 * Inflates the subclass's ViewBinding in onCreate and sets its root as content, so binding is
 * ready only after super.onCreate returns.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity

import androidx.viewbinding.ViewBinding

abstract class BindingActivity<VB : ViewBinding>(
    private val onLayoutInflater: (LayoutInflater) -> ViewBinding
) : AppCompatActivity() {

    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast is unchecked, so the lambda must return a VB.
        @Suppress("UNCHECKED_CAST")
        binding = onLayoutInflater.invoke(layoutInflater) as VB
        setContentView(binding.root)
    }
}
