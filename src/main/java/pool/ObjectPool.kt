/*
 * Keeps reusable instances in a fixed array used as a stack: release pushes at index size, acquire
 * pops the top, and size counts filled slots from 0.
 */
package pool


open class ObjectPool{

    var size = 0

    val pool:Array<Any?>


    constructor(maxSize:Int){
        if(maxSize<=0){
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        pool = arrayOfNulls<Any>(maxSize)
    }

    constructor(){
        // With no argument, the pool holds up to 256 instances.
        pool = arrayOfNulls<Any?>(256)
    }


    open fun acquire():Any?{
        if(size >0){
            val lastPooled = size - 1
            val instance = pool[lastPooled]
             // Clearing the slot means the pool no longer references the instance it just handed
             // out.
             pool[lastPooled] = null
            size--
            return instance
        }else{
            return null
        }
    }

    open fun release(instance:Any){
        // When the pool is full, the instance is dropped without notice.
        if(size < pool.size){
            pool[size] = instance
            size++
        }
    }

     open fun releaseInstance(instance:Any):Boolean{
        var found = false
        // Checks only filled slots, by identity; a duplicate throws rather than returning false.
        for(i in 0 until size){
            if(pool[i] === instance) {
                found = true
                break
            }
        }
        if(found){
            throw IllegalStateException("Already in the pool!")
        }
        if(size < pool.size){
            pool[size] = instance
            size++
            return true
        }else{
            return false
        }
    }
}
